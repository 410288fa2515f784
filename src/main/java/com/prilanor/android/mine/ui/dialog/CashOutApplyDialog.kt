/*
 * Shows a withdrawal quote in a centered dialog and submits the withdrawal request when the user
 * confirms. newInstance packs a CashOutResultBeanV2 into the fragment arguments, and
 * afterInflateView reads it back, fills the amount, fee and rate views, and wires the buttons. The
 * confirm tap calls MineService through NetRequest; failure codes 10002 and 10003 open an alert,
 * other failures show a toast, and success routes to the result page before closing.
 */
package com.prilanor.android.mine.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import router.AppRouter
import util.Foreground
import toast.ToastManager
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import app.mine.service.MineService
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView
import mine.R
import net.NetRequest
import service.ServiceLocator

class CashOutApplyDialog : QDBaseCenterDialog() {

    companion object {
        /**
         * newInstance and afterInflateView must both use this key, or the bean reads back as null.
         */
        private val cashOutResultBeanKey = "cash_out_result_bean_key"
        /**
         * Create the dialog only through this method; a direct constructor call leaves the
         * arguments null, so the dialog shows the error toast and nothing else.
         */
        fun newInstance(cashOutResultBean: CashOutResultBeanV2): CashOutApplyDialog {
            val dialog = CashOutApplyDialog()
            val bundle = Bundle()
            bundle.putParcelable(cashOutResultBeanKey, cashOutResultBean)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_cash_out_apply

    override fun afterInflateView(rootView: View) {
        // Null when the arguments are missing or hold no bean under the key.
        val cashOutResultBean = arguments?.getParcelable<CashOutResultBeanV2>(cashOutResultBeanKey)

        // The back button is wired before the data check, so the dialog can still be closed when
        // the bean is missing.
        val ivBack = rootView.findViewById<ImageView>(R.id.ivBack)!!
        ivBack.onSafeClickOnly {
            dismiss()
        }
        // On a missing bean or applyAmount, the early return leaves the text views at their layout
        // values and gives the confirm button no click handler.
        val applyAmount = cashOutResultBean?.applyAmount ?: run {
            ToastManager.show("提现数据异常，请关闭重试")
            return
        }

        val tvCashShow = rootView.findViewById<TextView>(R.id.tvCashShow)!!
        tvCashShow.text = cashOutResultBean?.realAmount
        val tvItemShow1 = rootView.findViewById<TextView>(R.id.tvItemShow1)!!
        tvItemShow1.text = cashOutResultBean?.serviceFee
        val tvItemShow2 = rootView.findViewById<TextView>(R.id.tvItemShow2)!!
        tvItemShow2.text = cashOutResultBean?.serviceRate
        val tvComfirm = rootView.findViewById<ShapeTextView>(R.id.tvComfirm)!!
        // Guards against submitting the withdrawal twice while a request is running
        var withIng = false

        tvComfirm.onSafeClickOnly {
            if (withIng) {
                ToastManager.show("提现中，请稍等...")
                return@onSafeClickOnly
            }
            // Only the error and fail callbacks clear this flag, so after a success reply further
            // taps just show the toast.
            withIng = true
            // The request sends applyAmount together with a fixed 0 as the second argument.
            NetRequest.async(lifecycleScope,
                { service.withDrawApplyV2(applyAmount, 0) },
                false,
                error = {
                    withIng = false
                }, fail = { code, msg ->
                    withIng = false
                    //10002, 10003 弹窗
                    if (code == 10002 || code == 10003) {
                        // For these two codes the server message becomes the alert title instead
                        // of a toast.
                        showCashOutResultAlert(msg)
                    } else {
                        ToastManager.show(msg)
                    }
                }, success = {
                    //跳转到提现结果页面
                    AppRouter.navigate("/cashout/result", bundleOf("cash_out_id" to it?.applicationId))
                    lifecycleScope.launchWhenResumed {
                        // The dismiss waits until this fragment is resumed again, for example
                        // after the user returns from the result page.
                        dismiss()
                    }
                })
        }
    }

    private fun showCashOutResultAlert(title: String?) {
        // The alert waits for the resumed state too, then builds on whichever activity Foreground
        // reports.
        lifecycleScope.launchWhenResumed {
            CommonDialogFragment.Builder(Foreground.get().activity)
                .setLayoutType(3)
                .setTitle(title)
                .setConfirm("联系客服") {
                    AppRouter.contactService()
                }
                .setCancelText("确定")
                .build()
        }
    }

    /**
     * The service is looked up on first use, which is the first confirm request, not when the
     * dialog is created.
     */
    val service: MineService by lazy {
        ServiceLocator.get().get(MineService::class.java)
    }
}
