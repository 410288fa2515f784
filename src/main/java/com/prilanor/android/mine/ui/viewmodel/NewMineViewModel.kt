/*
 * Backs the personal profile screen: it loads certification info, the user profile and invite
 * popup data through services from ServiceLocator and publishes each on its own LiveData. The
 * three setting methods send one field to settingUserInfo and, on success, republish a copy of the
 * current profile with that field changed. userInfoData is the shared state: getUserInfo fills it,
 * and the setters build on whatever it holds at that moment.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import service.ServiceLocator
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.CertificationInfoBean
import com.prilanor.android.mine.ui.bean.MineInfoBean
import common.service.CommonService
import kotlinx.coroutines.launch
import app.mine.service.MineService
import toast.ToastManager
import userinfo.UserInfoUtil

class NewMineViewModel : JetPackBaseViewModel() {

    /**
     * Latest profile from getUserInfo; the setters read it as the base for their local edits.
     */
    val userInfoData = MutableLiveData<MineInfoBean>()
    val invitePopupBean = MutableLiveData<InvitePopupBean>()
    val certificationInfo = MutableLiveData<CertificationInfoBean>()

    // Set while a user info request is running, so only one runs at a time
    var isGetUserInfo = false
    // Set once the invite popup has been handed to the UI
    var isShowInvitePopupBean = false

    /**
     * Errors are ignored, and a null result leaves the previous certification value in place.
     */
    fun certificationInfo() {
        viewModelScope.launch {
            requestWithCallbacks(
                block = {
                    ServiceLocator.getInstance().get(MineService::class.java).certificationInfo()
                },
                onError = { code, msg -> },
                onSuccess = { data ->
                    if (data != null) certificationInfo.value = data
                }
            )
        }
    }

    fun getUserInfo() {
        // A second call while a request is still running returns at once; both callbacks clear the
        // flag, which lets the next call through.
        if (isGetUserInfo) return
        isGetUserInfo = true
        viewModelScope.launch {
            requestWithCallbacks(
                block = {
                    ServiceLocator.getInstance().get(MineService::class.java).getUserInfoNew()
                },
                onError = { code, msg ->
                    isGetUserInfo = false
                    hideLoading()
                },
                onSuccess = { data ->
                    isGetUserInfo = false
                    userInfoData.value = data
                    val userInfo = data?.userInfo
                    if (userInfo?.avatarUrl != null && userInfo.nickName != null) {
                        UserInfoUtil.updateHeadUrl(userInfo.avatarUrl)
                        UserInfoUtil.updateNickName(userInfo.nickName)
                    }
                    hideLoading()
                }
            )
        }
    }

    fun inviteDialogInfo() {
        viewModelScope.launch {
            requestWithCallbacks(
                block = {
                    ServiceLocator.getInstance().get(CommonService::class.java).inviteDialogInfo()
                },
                onError = { code, msg -> },
                onSuccess = { data ->
                    if (data != null && !isShowInvitePopupBean) {
                        isShowInvitePopupBean = true
                        data.show = 1
                        invitePopupBean.value = data
                    }
                }
            )
        }
    }

    /**
     * Saves the WeChat id, shows a toast on success, then patches the local profile copy.
     */
    fun setWxId(wx: String) {
        request<Any> {
            request {
                ServiceLocator.getInstance().get(MineService::class.java).settingUserInfo(weixinId = wx)
            }
            onSuccess {
                ToastManager.show("保存成功")
                // If no profile has loaded yet, data is null and observers receive null.
                val data = userInfoData.value?.copy()
                data?.userInfo?.wxId = wx
                userInfoData.value = data
            }
        }
    }

    /**
     * Maps the switch to 1 when checked and 0 otherwise, both for the request and for the local
     * copy.
     */
    fun showPhone(checked: Boolean) {
        request<Any> {
            request {
                ServiceLocator.getInstance().get(MineService::class.java).settingUserInfo(
                    isOpenPhone = if (checked) 1 else 0
                )
            }
            onSuccess {
                val data = userInfoData.value?.copy()
                data?.userInfo?.isOpenPhone = if (checked) 1 else 0
                userInfoData.value = data
            }
        }
    }

    /**
     * Same flow as showPhone, but for the isOpenWx flag.
     */
    fun showWx(checked: Boolean) {
        request<Any> {
            request {
                ServiceLocator.getInstance().get(MineService::class.java).settingUserInfo(
                    isOpenWx = if (checked) 1 else 0
                )
            }
            onSuccess {
                val data = userInfoData.value?.copy()
                data?.userInfo?.isOpenWx = if (checked) 1 else 0
                userInfoData.value = data
            }
        }
    }
}
