/*
 * Loads the signed-in user's info once on creation and publishes it through three observable
 * fields that a data-bound view can read. The other methods react to taps: they route to other
 * pages, open the system app-details page, show dialogs, or open agreement URLs. None of them
 * keeps an activity; each reads the current front activity from Foreground when it is called.
 * Signing out runs from logout's confirm dialog to quitAccount's request, and the account is
 * cleared only when that request succeeds.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.UrlList
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import com.prilanor.android.mine.ui.PhoneBindDialogFragment
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.mine.ui.model.MineModel
import api.ApiCallback
import api.ApiEndpoints
import kotlinx.coroutines.launch
import router.AppRouter
import util.DimenUtils
import util.Foreground
import utils.KvStore
import account.AccountManager

class UserInfoDetailViewModel : BaseViewModel<BaseViewModelEvent, MineModel>() {

    /**
     * True when the loaded user info yields a non-empty phone from returnPhone(). It stays false
     * until getUserInfo succeeds.
     */
    val isBindPhoneObs = ObservableBoolean(false)

    /**
     * True when authDouyinCount is non-zero. A null userInfo or a null count counts as 0.
     */
    val isOauthDouyin = ObservableBoolean(false)

    /**
     * After a successful load this holds the user info, or an empty UserInfoBean when the response
     * has none, so it is not null.
     */
    val userInfoBeanObs = ObservableField<UserInfoBean>()

    fun jumpToAboutApp() {
        AppRouter.navigate("/aboutPrilanor/index")
    }

    fun jumpToPermissionSetting() {
        AppRouter.navigate("/permission/setting")
    }

    fun jumpToPush() {
        AppRouter.navigate("/my/pushActivity")
    }

    /** The system page of this app's package (its permissions, storage, notifications). */
    fun jumpToPackage() {
        // Does nothing when no activity is in front.
        val activity = Foreground.get().curActivity ?: return
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null)))
    }

    fun logout() {
        // Only the confirm button signs out. Cancel just closes the dialog.
        CommonDialogFragment.Builder(Foreground.get().curActivity)
            .setContent("确认退出？")
            .setLayoutType(2)
            .setCancelText("取消")
            .setConfirm("确定", object : View.OnClickListener {
                override fun onClick(view: View?) {
                    quitAccount()
                }
            }).build()
    }

    fun quitAccount() {
        viewModelScope.launch {
            // On error the message is shown and the account is left signed in.
            request(repository().getSignInfo(), true, false, callback = object : ApiCallback<Any>
            {
                override fun onSuccess(data: Any?) {
                    dismissLoading()
                    // The account is cleared before the reset and exitApp run, so the app exits
                    // already signed out.
                    AccountManager.clear()
                    DimenUtils.reset();
                    exitApp()
                }
                override fun onError(code: Int, msg: String?) {
                    showError(msg)
                }
            })
        }
    }

    override fun createModel() = MineModel()
    override fun createViewModelEvent() = BaseViewModelEvent()

    fun editDouyinAccount(){
        AppRouter.navigate("/myDouyin/index")
    }

    fun editPhone(){
        val phoneBindDialogFragment: DialogFragment = PhoneBindDialogFragment()
        // Requires the front activity to be a non-null AppCompatActivity, because this cast throws
        // otherwise.
        phoneBindDialogFragment.show(
            (Foreground.get().curActivity as AppCompatActivity).supportFragmentManager,
            ""
        )
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        getUserInfo()
    }

    fun getUserInfo() {
        viewModelScope.launch{
            // The also block runs only on a non-null result. On a null result the three fields
            // keep their previous values.
            request(repository().getUserInfo2())?.also {
                isBindPhoneObs.set(it.userInfo?.returnPhone().orEmpty().isNotEmpty())
                val value = it.userInfo?.authDouyinCount ?: 0
                isOauthDouyin.set(value!=0)
                userInfoBeanObs.set(it.userInfo ?: UserInfoBean())
            }
        }
    }

    fun gotoSetting() {
        AppRouter.navigate("/my/setting")
    }

    fun showSecrtyProx() {
        val urlList: UrlList? = KvStore.getObject("init_url", UrlList::class.java)

        // Prefers the privacy URL cached under "init_url". If the cache or its field is null, it
        // falls back to baseUrl() + "app/privacy-agreement".
        val url: String = urlList?.privacyUrl ?: (ApiEndpoints.UrlConfig.baseUrl() + "app/privacy-agreement")
        AppRouter.openUrl(Foreground.get().curActivity, url)
    }

    fun showUserProx() {
        val urlList: UrlList? = KvStore.getObject("init_url", UrlList::class.java)

        // Uses the same fallback as showSecrtyProx, but with protocolUrl and the user-agreement
        // path.
        val url: String = urlList?.protocolUrl ?: (ApiEndpoints.UrlConfig.baseUrl() + "app/user-agreement")
        AppRouter.openUrl(Foreground.get().curActivity, url)
    }

}
