/*
 * Shows a non-cancelable centered dialog built from an AcceptInvitePopupBean, read from the
 * arguments under ARG_KEY, and submits the invite code that bean carries. Submit sends
 * CommonService.invite through RequestLauncher. On success it marks isInvitedSuccess, shows a
 * toast and dismisses. The change-input link sets changeInputInvite before dismissing, which stops
 * onDestroyView from calling onDismissed and stops onDestroy from showing closeText. The host sets
 * inviteDialogCallback to hear these outcomes. onDestroy also clears the clipboard.
 */
package com.prilanor.android.common.dialog

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.common.bean.AcceptInvitePopupBean
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import common.service.CommonService
import image.ImageLoader
import api.RequestCallback
import service.ServiceLocator
import net.RequestLauncher
import java.util.HashMap
import util.ClipboardHelper
import toast.ToastManager
import resources.R

/**
 * 接受邀请弹窗
 */
class AcceptInviteDialog : QDBaseCenterDialog() {

    companion object {
        const val ARG_KEY = "key"
    }

    /**
     * Guards submitEtCode against overlapping requests. It is set just before launch and reset in
     * both callbacks, so a failed request allows a retry.
     */
    @Volatile
    var isHttpRequest = false
    /**
     * Set only by the change-input link and read during teardown to choose which close behaviour
     * runs.
     */
    var changeInputInvite = false
    var isInvitedSuccess = false
    private var acceptInviteDialog: AcceptInvitePopupBean? = null
    var inviteDialogCallback: AcceptInviteDialogCallback? = null

    /**
     * A server message, when present, replaces the default success toast text.
     */
    private fun successInvited(tip: String?) {
        isInvitedSuccess = true
        ToastManager.showSuccess(tip ?: "已领取邀请奖励")
    }

    override fun getLayoutRes() = R.layout.dialog_qingcao_accept_invite

    private fun submitEtCode(code: String) {
        // An empty code never reaches the network.
        if (code.isEmpty()) {
            ToastManager.show("请输入6位轻草邀请码")
            return
        }

        // 防止重复提交
        if (isHttpRequest) {
            ToastManager.show("关联中,请稍后 ...")
            return
        }
        // Set before launching so a second tap during the request hits the guard above.
        isHttpRequest = true
        RequestLauncher.launch(lifecycleScope, { ServiceLocator.getInstance().get(CommonService::class.java).invite(code) }, true,
            object : RequestCallback<Any> {
                override fun onError(code: Int, message: String?) {
                    isHttpRequest = false
                }

                override fun onSuccess(t: Any?, message: String?) {
                    // Marked before dismiss, so onDestroy sees success and suppresses the
                    // closeText toast.
                    successInvited(message)
                    isHttpRequest = false
                    dismiss()
                }
            })
    }

    override fun isCancelable() = false

    override fun afterInflateView(rootView: View) {
        acceptInviteDialog = arguments?.getSerializable(ARG_KEY) as AcceptInvitePopupBean
        rootView.findViewById<RoundedImageView>(R.id.avatar)!!.let {
            ImageLoader.loadWithPlaceholder(
                it,
                acceptInviteDialog?.avatar,
                ContextCompat.getDrawable(requireContext(), R.drawable.place_214_214_4px),
                context
            )
        }

        rootView.findViewById<ImageView>(R.id.ivImg)!!.let {
            ImageLoader.load(
                it,
                acceptInviteDialog?.confirmInviteImage,
                context,
            )
        }

        rootView.findViewById<TextView>(R.id.tvDesc)!!.let {
            it.text = acceptInviteDialog?.desc
        }

        rootView.findViewById<TextView>(R.id.change_input_invite)!!.let {
            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            it.paint.isAntiAlias = true
        }

        rootView.findViewById<TextView>(R.id.tvSubmit)!!.onSafeClickOnly {
            // The submitted code is the bean's shearPlateContent, not typed text. If it is null
            // the tap does nothing, and if it is empty the prompt toast appears.
            acceptInviteDialog?.shearPlateContent?.let {
                submitEtCode(it)
            }
        }


        // The flag must be set before dismiss so teardown skips onDismissed and the close toast.
        rootView.findViewById<TextView>(R.id.change_input_invite)!!.onSafeClickOnly {
            changeInputInvite = true
            inviteDialogCallback?.onChangeInputClicked()
            dismiss()
        }

        rootView.findViewById<ImageView>(R.id.ivClose)!!.onSafeClickOnly {
            dismiss()
        }
    }

    interface AcceptInviteDialogCallback {
        fun onChangeInputClicked()
        fun onDismissed()
    }

    override fun onDestroyView() {
        if (!changeInputInvite) {
            inviteDialogCallback?.onDismissed()

        }
        Log.i("msg1", "onDestroyView")
        super.onDestroyView()
        // Runs after the view is destroyed so cached views from the old hierarchy are not returned
        // after recreation.
        clearViewCache()
    }

    override fun onDestroy() {
        ClipboardHelper.clear()
        // closeText appears for any other ending, for example the close icon or a failed request
        // followed by closing.
        if (!changeInputInvite && !isInvitedSuccess) {
            ToastManager.show(acceptInviteDialog?.closeText)
        }
        super.onDestroy()
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Creates the cache lazily and returns null before the view exists. A null result is cached
     * too, but it is indistinguishable from a miss, so that id is looked up again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cacheView = viewCache!![id]
        if (cacheView == null) {
            val parentView = view

            if (parentView == null) {
                return null
            }

            cacheView = parentView.findViewById(id)
            viewCache!![id] = cacheView
        }

        return cacheView
    }
}
