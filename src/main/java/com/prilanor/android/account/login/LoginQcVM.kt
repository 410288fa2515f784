/*
 * Drives the login screens: it sends SMS codes, logs in with a WeChat code or with a phone and
 * code, and finishes a successful login by storing the credentials and posting events. Each
 * request shows loading and dismisses it in both the failure and the success handler. An account
 * flagged as logging off goes to showLogoffInfoDialogData instead of being logged in. A WeChat
 * account with no bound phone falls through to checkGyPreLogin, which prefetches the number and
 * routes to the number-login page, or on failure to a bind-phone or phone-number page.
 */
package com.prilanor.android.account.login

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.wx.WeiXinUtils
import net.ViewModelLauncher
import service.ServiceLocator
import router.AppRouter
import util.Foreground
import utils.KvStore
import toast.ToastManager
import qa.AgreementApi
import yd.PushRegisterBiz

open class LoginQcVM : JetPackBaseViewModel() {
    /**
     * The service is resolved through LoginServiceLoader on first access, not when the view model
     * is built.
     */
    private val serviceLazy = lazy(LoginServiceLoader)
    val service: AgreementApi by serviceLazy

    //是否显示注销提示弹框
    val showLogoffInfoDialogData = MutableLiveData<LoginBean>()
    val getVerifyCode = MutableLiveData<Boolean>()
    /**
     * Starts false, so httpWxLogin does nothing until the screen sets it; httPhoneLogin does not
     * check it.
     */
    private var userAgreementSelected: Boolean = false

    //取消注销账号
    fun giveUpLogoffAccount() {
        ViewModelLauncher.launch(this, {
            service.giveUpLogoff()
        })
    }

    fun onWxChatLogin() {
        WeiXinUtils.login()
    }

    fun getVerifyCode(phone: String) {
        showLoading()
        // Handlers are call, failure, success; getVerifyCode becomes true only on success.
        request(
            { service.sendVerifyCode(phone, "qingcaoApplogin") },
            { _, _ ->
                dismissLoading()
            },
            {
                dismissLoading()
                ToastManager.show("验证码已发送")
                getVerifyCode.value = true
            })
    }

    fun httpWxLogin(code: String) {
        // Returns silently, with no loading shown and no message.
        if (!userAgreementSelected) {
            return
        }
        showLoading()
        request({
            service.login(mapOf("code" to code))
        }, { _, _ ->
            dismissLoading()
        }, {
            dismissLoading()
            // A null bean on success is ignored after loading is dismissed.
            it?.let { bean ->
                if (bean.isBindPhone) {
                    if (bean.isLogoff) {
                        showLogoffInfoDialogData.value = bean
                    } else {
                        handleSucLogin(bean)
                    }
                } else {
                    checkGyPreLogin(true,bean.weixinCode)
                }
            }
        })
    }


    fun isUserAgreementSelect(): Boolean {
        return userAgreementSelected
    }

    fun setUserAgreementSelect(isSelected: Boolean) {
        userAgreementSelected = isSelected
    }

    fun httPhoneLogin(
        phone: String,
        phoneCode: String,
        gyuid: String? = null,
        token: String? = null
    ) {
        showLoading()
        request({
            // gyuid and token may be null and are then sent as null map values.
            service.login(
                mapOf("phone" to phone, "phoneCode" to phoneCode, "gyuid" to gyuid, "token" to token)
            )
        }, { _, _ ->
            dismissLoading()
        }, {
            dismissLoading()
            it?.let { bean ->
                //当前用户正在处于注销中的状态
                if (bean.isLogoff) {
                    showLogoffInfoDialogData.value = bean
                } else {
                    handleSucLogin(bean)
                }
            }
        })
    }

    fun handleSucLogin(loginBean: LoginBean) {
        KvStore.putString("login_userId", loginBean.userId)
        KvStore.putString("login_token", loginBean.token)
        PushRegisterBiz.register(loginBean.userId, loginBean.token)
        Log.i("LoginBean", "userId=${loginBean.userId}")
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).post(true)

        // Posting null when there is no popup to show clears a popup left cached by an earlier
        // login.
        if (loginBean.invitePopup != null && loginBean.invitePopup?.isShow == 1) {
            (LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
                .post(loginBean.invitePopup))
        } else {
            //要清除下上次缓存
            (LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
                .post(null))
        }
        ToastManager.show("登录成功")
    }


    private object LoginServiceLoader : () -> AgreementApi {
        override fun invoke(): AgreementApi {
            return ServiceLocator.get().get(AgreementApi::class.java)
        }
    }

    fun checkGyPreLogin(isBinding: Boolean = false, wxCode: String = "") {
        showLoading("加载中")
        // A still valid earlier prefetch skips the SDK call and navigates at once.
        if (GYManager.getInstance().isPreLoginResultValid) {
            gyLogin(isBinding, wxCode)
        } else {
            GYManager.getInstance().ePreLogin(5000, object : GyCallBack {
                override fun onFailed(result: GYResponse?) {
                    // Failure hides loading here; on success gyLogin hides it instead.
                    hideLoading()
                    // With isBinding true, the WeChat code travels to the bind page so binding can
                    // finish there.
                    if (isBinding) {
                        val bundle = Bundle().apply {
                            putString("wei_xin_code", wxCode)
                        }
                        AppRouter.navigate("/login/bindPhoneActivity", bundle)
                    } else {
                        AppRouter.navigateFrom(Foreground.get().curActivity, "/login/loginPhoneNum")
                    }
                }

                override fun onSuccess(result: GYResponse?) {
                    gyLogin(isBinding, wxCode)
                }
            })
        }
    }

    /**
     * 取号 这里是登录传递的参数
     *
     * @param isBinding false 没有绑定过手机号 直接取号登录  true  在绑定手机号界面
     */
    private fun gyLogin(isBinding: Boolean = false, wxCode: String = "") {
        hideLoading()
        // wxCode is empty for a plain number login and holds the WeChat code when isBinding is
        // true.
        val bundle = Bundle().apply {
            putBoolean("key_is_binding", isBinding)
            putString("wei_xin_code", wxCode)
        }
        AppRouter.navigate("/login/loginGyNum", bundle)
    }

}
