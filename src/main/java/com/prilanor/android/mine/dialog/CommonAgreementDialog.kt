/*
 * Shows an agreement in a bottom dialog. The title and subtitle come from a fixed local table
 * keyed by agreementKey. The body text is fetched asynchronously from CommonService and rendered
 * as HTML only when the response type is "html". The agree and disagree buttons each notify the
 * optional callback, then dismiss the dialog, so the callback must be set before a tap to be
 * heard.
 */
package com.prilanor.android.mine.dialog

import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import common.service.CommonService
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import service.ServiceLocator
import mine.ResourceIds
import net.NetRequest

class CommonAgreementDialog(val agreementKey: String) : BaseBottomDialogFragment() {

    companion object {
        /**
         * The table is built on first access through agreementMap and holds only two keys; any
         * other key leaves both titles as the layout defines them.
         */
        private val agreements = lazy {
            ArrayMap<String, Pair<String, String?>>().apply {
                put("qcrecharge", Pair("轻币充值协议", null))
                put("qcContributeRule", Pair("种草任务协议", "请认真阅读本协议，同意后进行任务发布、接单。"))
            }
        }

        const val HUFEN_KEY = "hufen"
        const val CONTRIBUTE_RULE_KEY = "qcContributeRule"
        const val RECHARGE_KEY = "qcrecharge"
        const val SUBMIT_KEY = "submit"

        const val HTML_KEY = "html"

        val agreementMap: ArrayMap<String, Pair<String, String?>> by agreements
    }

    var agreeText: String = ""
        set(value) {
            field = value
        }

    var showButton = true
    var payAgreementCallback: PayAgreementCallback? = null

    override fun getResLayoutId(): Int = ResourceIds.LayoutRes2.dialog_pay_agreement

    override fun initView(rootView: View) {
        // For "qcrecharge" the subtitle is null, so tvTitle2 is hidden; for "qcContributeRule"
        // both titles get text.
        agreementMap[agreementKey]?.apply {
            // title
            rootView.findViewById<TextView>(ResourceIds.IdRes.tvTitle1)!!.apply {
                text = first
            }
            rootView.findViewById<TextView>(ResourceIds.IdRes.tvTitle2)!!
                .apply {
                    if (second != null) {
                        text = second
                    } else {
                        visibility = View.GONE
                    }
                }
        }
        // The first lambda performs the fetch and the second receives its result, which may be
        // null.
        NetRequest.async(lifecycleScope, {
            ServiceLocator.get().get(CommonService::class.java).getCommonAgreement(agreementKey)
        }) {
            // A null result, or any type other than "html", leaves the agreement text as it was.
            when (it?.type) {
                HTML_KEY -> {
                    rootView.findViewById<TextView>(ResourceIds.IdRes.tvAgreement)!!.text =
                        Html.fromHtml(it.agreement)
                }
            }
        }
        rootView.findViewById<TextView>(ResourceIds.IdRes.tvDisAgree)!!.onSafeClickOnly {
            // With no callback set, tapping still closes the dialog.
            payAgreementCallback?.onDisagree()
            dismiss()
        }
        rootView.findViewById<TextView>(ResourceIds.IdRes.tvAgree)!!.onSafeClickOnly {
            payAgreementCallback?.onAgree()
            dismiss()
        }
    }

    /**
     * Callers implement this to learn which button was tapped; each call is followed by dismiss.
     */
    interface PayAgreementCallback {
        fun onAgree()
        fun onDisagree()
    }

}
