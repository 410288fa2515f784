/*
 * Builds the account settings screen on a NewMineViewModel. afterOnCreate wires up the navigation
 * rows, starts the user-info and certification requests, and shows the logout and logoff controls
 * only when the user is logged in. registerDataObservers fills in the invite code, the role row,
 * the phone and WeChat switches and the WeChat id once user info arrives, and marks certification
 * when that LiveData emits. The WeChat-id dialog and the two visibility switches send changes back
 * through the view model. Logout calls the service on the IO dispatcher and, on success, clears
 * login state and cache before going to the home screen.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.common.isShow
import app.common.onSafeClickOnly
import app.common2.UrlListStore
import account.LoginManager
import app.mine.service.MineService
import api.ApiEndpoints
import service.ServiceLocator
import router.AppRouter
import app.util.CacheManager
import util.ClipboardHelper
import util.Foreground
import toast.ToastManager
import app.util.WeChatValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.dialog.RealAuthenticationDialog
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.QDCommonEtDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import java.io.IOException

@Route(path = "/my/setting")
class SettingActivity : JetPackBaseVMActivity<NewMineViewModel>() {
    override fun getContentViewLayoutRes(): Int = mine.ResourceIds.LayoutRes2.act_setting

    override fun returnActionBarTitle(): String = "设置"

    override fun afterOnCreate() {

        findViewById<TextView>(mine.ResourceIds.IdRes.tvShowPhone)!!.setOnClickListener {
            ToastManager.instance.showToast("他人可在聊天时获取您的手机号")
        }
        findViewById<TextView>(mine.ResourceIds.IdRes.tvShowWx)!!.setOnClickListener {
            ToastManager.instance.showToast("可与登录时微信号不同，可在聊天时选择展示")
        }
        findViewById<ConstraintLayout>(mine.ResourceIds.IdRes.csInputWeChat)!!.setOnClickListener {
            showInputWxDialog()
        }

        // Both requests are only started here; their results reach the screen through the
        // observers set up in registerDataObservers, not through return values.
        viewModel.getUserInfo()
        viewModel.certificationInfo()
        // Login state is read once, at creation, so the logoff row and the logout button keep this
        // visibility for the life of the screen.
        if(LoginManager.isLogin()){
            findViewById<LinearLayout>(mine.ResourceIds.IdRes.llLogoffAccount)!!.isShow(true)
            findViewById<TextView>(mine.ResourceIds.IdRes.tvLogout)!!.isShow(true)
        }else{
            findViewById<LinearLayout>(mine.ResourceIds.IdRes.llLogoffAccount)!!.isShow(false)
            findViewById<TextView>(mine.ResourceIds.IdRes.tvLogout)!!.isShow(false)
        }

        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llBindPhone)!!.onSafeClickOnly {
            AppRouter.navigate("/mine/myAccountActivity")
        }

        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llLogoffAccount)!!.onSafeClickOnly {
            AppRouter.navigate("/logoff/requestLogoffAccount")

        }
        // The privacy and agreement pages pass isAddSystemParams as the string "true", the same
        // form the role row uses; the info row below sends no such flag.
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llPrivacyPolicy)!!.onSafeClickOnly {
            val bundle = bundleOf(
                "url" to UrlListStore.getUrlList().privacyUrl,
                "isAddSystemParams" to true.toString()
            )
            AppRouter.navigate("/web/webviewActivity",bundle)
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llPermission)!!.onSafeClickOnly {
            AppRouter.navigate("/permission/setting")
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llPush)!!.onSafeClickOnly {
            AppRouter.navigate("/my/pushActivity")
        }

        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llLicense)!!.onSafeClickOnly {
            AppRouter.openWebPage(this, ApiEndpoints.UrlConfig.baseUrl+"app/identityinformaiton")
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llUserAgreement)!!.onSafeClickOnly {
            val bundle = bundleOf(
                "url" to UrlListStore.getUrlList().protocolUrl,
                "isAddSystemParams" to true.toString()
            )
            AppRouter.navigate("/web/webviewActivity",bundle)
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llInfo)!!.onSafeClickOnly {
            AppRouter.navigate("/web/webviewActivity", bundleOf(
                "url" to ApiEndpoints.UrlConfig.baseUrl+"app/informat"
            ))
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llSDK)!!.onSafeClickOnly {
            AppRouter.openWebPage(this, ApiEndpoints.UrlConfig.baseUrl+"app/sdk")
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.ll_real_aut)!!.onSafeClickOnly {
            // A null certification value is treated as not yet certified and opens the dialog,
            // whose success callback requests the info again so the observer can update the
            // status; any non-null value opens the identity info screen instead.
            if (viewModel.certificationInfo.value == null) {
                RealAuthenticationDialog().apply {
                    setCallback(object : RealAuthenticationDialog.Callback {
                        override fun onCancel() {
                        }

                        override fun onSuccess() {

                            viewModel.certificationInfo()
                        }
                    })
                }.show(supportFragmentManager, "realAuthenticationDialog")
            }else{
                AppRouter.navigate("/mine/identityInfo")
            }


        }

        findViewById<TextView>(mine.ResourceIds.IdRes.tvLogout)!!.onSafeClickOnly {
            // An IOException ends the coroutine with no message and leaves the user logged in; a
            // response that is not successful also changes nothing, so only a successful response
            // clears state.
            GlobalScope.launch {
                val result = try {
                    withContext(Dispatchers.IO) { ServiceLocator.get().create(MineService::class.java).appLogout().awaitResponse() }
                } catch (e: IOException) {
                    return@launch
                }
                if (result.isSuccessful()) {
                    // Login state and cache are cleared before navigating home and finishing this
                    // screen.
                    LoginManager.logout()
                    CacheManager.clear()
                    AppRouter.navigate("/home/index", bundleOf("home_tab_checked_change" to "提词器"))
                    finish()
                }
            }
        }
        findViewById<LinearLayout>(mine.ResourceIds.IdRes.llRole)!!.onSafeClickOnly {
            //跳转账号等级的webview
            val bundle = Bundle().apply {
                putString("url", ApiEndpoints.UrlConfig.baseUrl+"app/account-level")
                putString("isAddSystemParams", "true")
            }
            AppRouter.navigate("/web/webviewActivity",bundle)
        }

    }


    /**
     * The dialog is pre-filled with the wxId from the latest user info, or left empty if none has
     * loaded, and limited to 50 characters. Because auto-dismiss is off, the confirm button leaves
     * the dialog open until the input passes the checks; only then does it dismiss and call
     * setWxId. It is shown on Foreground's current activity, which must be non-null.
     */
    private fun showInputWxDialog() {
        QDCommonEtDialog().setTitle("请填写您的微信号")
            .setContent(viewModel.userInfoData.value?.userInfo?.wxId, hint = "注意大小写的填写", maxLength = 50)
            .setAutoDismiss(false)
            .setLeftBtnClickListener { dialog, _ -> dialog.dismiss() }
            .setRightBtnClickListener { dialog, _, content ->
                if (!content.isNullOrEmpty()) {
                    // Whitespace-only input is non-empty and so reaches this check, where
                    // isNotBlank sends it to the format toast with the dialog still open.
                    if (content.isNotBlank() && !WeChatValidator.isValid(content)) {
                        dialog.dismiss()
                        viewModel.setWxId(content)
                    } else {
                        ToastManager.instance.showToast("请检查您填写的微信号格式是否正确")
                    }

                } else {
                    ToastManager.instance.showToast("微信号不能为空")
                }
            }
            .show(Foreground.get().curActivity!!)
    }


    override fun registerDataObservers() {
        // This runs on every emission, so the click and checked listeners below are installed
        // again each time, replacing the earlier ones and capturing this emission's mineInfoBean.
        viewModel.userInfoData.observe(this, Observer { mineInfoBean ->
            mineInfoBean?.apply {
                findViewById<TextView>(mine.ResourceIds.IdRes.inviteId)!!.text =
                    mineInfoBean.commission?.inviteCode
                findViewById<LinearLayout>(mine.ResourceIds.IdRes.llInvite)!!.onSafeClickOnly {
                    val text = mineInfoBean.commission?.inviteCode ?: ""
                    ClipboardHelper.copy(text, "复制成功")
                }

                val roleTag = mineInfoBean.commission?.roleDetail?.name
                // The role row is visible only when the user is logged in and the role name is
                // non-empty; otherwise it is GONE, not just hidden.
                if (LoginManager.isLogin() && !roleTag.isNullOrEmpty()) {
                    findViewById<LinearLayout>(mine.ResourceIds.IdRes.llRole)!!.visibility =
                        View.VISIBLE
                    findViewById<TextView>(mine.ResourceIds.IdRes.tvRole)!!.text = roleTag
                } else {
                    findViewById<LinearLayout>(mine.ResourceIds.IdRes.llRole)!!.visibility =
                        View.GONE
                }

                // On the first emission these switches are set before any listener is attached, so
                // showPhone and showWx are not called. On later emissions the previous pass's
                // listeners are still attached and fire if the checked state changes.
                findViewById<SwitchCompat>(mine.ResourceIds.IdRes.scShowPhone)!!.isChecked =
                    userInfo?.isOpenPhone == 1
                findViewById<SwitchCompat>(mine.ResourceIds.IdRes.scShowWx)!!.isChecked =
                    userInfo?.isOpenWx == 1

                // A null or empty wxId is shown as an empty string.
                val cnt = if (userInfo?.wxId.isNullOrEmpty()) {
                    ""
                } else {
                    userInfo?.wxId
                }
                findViewById<TextView>(mine.ResourceIds.IdRes.tvWx)!!.text = cnt

                findViewById<SwitchCompat>(mine.ResourceIds.IdRes.scShowPhone)!!.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.showPhone(isChecked)
                }

                // isShow stops the server call for the one callback caused by switching back to
                // false. For example, the user turns the switch on while wxId is empty: a toast is
                // shown, isShow becomes false, and setting isChecked to false fires the listener
                // again with false. That second call skips showWx and resets isShow to true.
                var isShow = true
                findViewById<SwitchCompat>(mine.ResourceIds.IdRes.scShowWx)!!.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked && userInfo?.wxId.isNullOrEmpty()) {
                        ToastManager.instance.showToast("请先填写微信号")
                        isShow = false
                        findViewById<SwitchCompat>(mine.ResourceIds.IdRes.scShowWx)!!.isChecked =
                            false
                        return@setOnCheckedChangeListener
                    }
                    if (isShow) {
                        viewModel.showWx(isChecked)
                    }
                    isShow = true
                }
            }


        })
        // The emitted value is not read. Every emission sets the status text and its grey colour,
        // and the safe calls skip both steps if the view is absent.
        viewModel.certificationInfo.observe(this, Observer { certificationInfo ->
            findViewById<TextView>(mine.ResourceIds.IdRes.tv_aut_status)?.text = "已认证"
            findViewById<TextView>(mine.ResourceIds.IdRes.tv_aut_status)
                ?.setTextColor(Color.parseColor("#5A5A62"))

        })
    }

    override fun getViewModelClass(): Class<NewMineViewModel> = NewMineViewModel::class.java

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(mine.ResourceIds.IdRes.qdActionBar)
    }
}
