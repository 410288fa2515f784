/*
 * Shows a centred invite-code dialog built from an InvitePopupBean: the bean's image is loaded,
 * the close icon dismisses the dialog, and the submit button sends the typed code through
 * CommonService.invite using NetRequest on the dialog's lifecycleScope. The isHttpRequest flag
 * allows only one request in flight at a time. A successful request sets isInvitedSuccess, shows a
 * success toast and dismisses the dialog. When the dialog is destroyed without a success, the
 * bean's closeText is shown as a toast.
 */
package com.prilanor.android.common.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import common.service.CommonService
import dialog2.DialogCallback
import image.ImageLoader
import api.RequestCallback
import service.ServiceLocator
import res.R2
import net.NetRequest
import toast.ToastManager

@Suppress("unused")
class InviteDialog(val invitePopupBean: InvitePopupBean) : QDBaseCenterDialog() {

    companion object {

        @JvmStatic
        fun showDialog(context: Context, invitePopupBean: InvitePopupBean): InviteDialog {
            val inviteDialog = InviteDialog(invitePopupBean)
            // the dialog is shown after a short delay
            Handler().postDelayed({
                // For any other kind of context the dialog is never shown, but it is still
                // returned.
                if (context is FragmentActivity) {
                    inviteDialog.show(context.supportFragmentManager, null)
                }
            },500)
            return inviteDialog
        }

    }

    var inviteDialogCallback: DialogCallback? = null

    /**
     * Set when a request starts and cleared in both onError and onSuccess, so a second tap is
     * refused until the call ends.
     */
    @Volatile
    var isHttpRequest = false

    //弹出窗是否成功兑换了奖励
    var isInvitedSuccess = false


    /**
     * 点击提交按钮，发起请求获取结果
     */
    private fun submitEtCode(code: String) {
        // Only an empty string is rejected here; any non-empty code, including whitespace, is sent
        // to the server.
        if (code.isEmpty()) {
            ToastManager.showToast("请输入6位轻草邀请码")
            return
        }
        if (isHttpRequest) {
            ToastManager.showToast("关联中,请稍后 ...")
            return
        }
        isHttpRequest = true
        NetRequest.run(lifecycleScope, {
            ServiceLocator.getInstance()
                .create(CommonService::class.java)
                .invite(code)
        }, dialog = true, callback = object :
            RequestCallback<Any> {

            override fun onError(errCode: Int, errMsg: String?) {
                isHttpRequest = false
            }

            // successInvited runs before dismiss, so onDestroy sees isInvitedSuccess as true and
            // skips the closeText toast.
            override fun onSuccess(data: Any?, msg: String?) {
                successInvited(msg)
                isHttpRequest = false
                inviteDialogCallback?.onError(code)
                dismiss()
            }

        })
    }


    private fun successInvited(msg: String?) {
        this.isInvitedSuccess = true
        // A null server message falls back to the built-in text.
        ToastManager.showSuccessToast(msg ?: "已领取邀请奖励")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inviteDialogCallback?.onCancel()
    }

    override fun onDestroy() {
        if (!this.isInvitedSuccess) {
            // This covers every non-success exit, such as the close icon or a request error
            // followed by dismissal.
            ToastManager.showToast(invitePopupBean.closeText)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        inviteDialogCallback?.onConfirm()
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int {
        return R2.LayoutRes2.dialog_qingcao_invite
    }

    override fun afterInflateView(rootView: View) {
        ImageLoader.load(
            rootView.findViewById<ImageView>(R2.IdRes.ivImg),
            invitePopupBean.image,
            context
        )
        rootView.findViewById<ImageView>(R2.IdRes.ivClose)!!.onSafeClickOnly {
            this.dismiss()
        }
        rootView.findViewById<TextView>(R2.IdRes.tvSubmit)!!.onSafeClickOnly {
            // The field is read when the button is tapped, and the text is not trimmed.
            val etCode = rootView.findViewById<EditText>(R2.IdRes.etCode)!!
            val code = etCode.text.toString()
            submitEtCode(code)
        }
    }


}
