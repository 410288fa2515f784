/*
 * A bottom dialog that shows an agreement chosen by a key. newInstance stores the key in the
 * arguments Bundle, and initView reads it back. initView then fills the title from a local table,
 * loads the agreement body in the background, and wires the two buttons. Each button reports the
 * tap to homeDialogClickCallback and then dismisses the dialog.
 */
package com.prilanor.android.homemodule.dialog

import android.os.Bundle
import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import res.R
import com.prilanor.android.common.bean.CommonAgreementRes
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import common.service.CommonService
import service.ServiceLocator
import net.NetRequest

class ContributionAgreementDialog : BaseBottomDialogFragment() {

    var showButton: Boolean = true

    var agreementKey: String = CONTRIBUTE_RULE_KEY

    override fun getResLayoutId(): Int {
        return R.layout.dialog_home_agreement
    }

    var homeDialogClickCallback: HomeDialogClickCallback? = null

    var agreeText: String = ""

    /** Set by a page whose agreeing goes on to submit. */
    var needSubmit: Boolean = false

    override fun initView(rootView: View) {
        // Replaces the default key with the passed argument. With no argument the key becomes
        // empty, so the lookup below finds nothing and the title views are left as the layout
        // defines them.
        agreementKey = arguments?.getString(SENCE_KEY) ?: ""

        // Only keys put in the table get a header. Every entry there has a null subtitle, so for
        // each of them tvTitle1 is hidden.
        getAgreementMap()[agreementKey]?.let { (title, subTitle) ->
            val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)!!
            tvTitle.text = title

            val tvTitle1 = rootView.findViewById<TextView>(R.id.tvTitle1)!!
            if (subTitle != null) {
                tvTitle1.text = subTitle
            } else {
                tvTitle1.visibility = View.GONE
            }
        }

        // The request is bound to lifecycleScope, so it stops with the fragment's lifecycle. The
        // body is shown only when the response type equals HTML_KEY. A null response or any other
        // type leaves tvAgreement unchanged.
        NetRequest.async(lifecycleScope, {
            val service = ServiceLocator.instance().get(CommonService::class.java)
            service.getCommonAgreement(agreementKey)
        }) { data: CommonAgreementRes? ->
            when (data?.type) {
                HTML_KEY -> {
                    val tv = rootView.findViewById<TextView>(R.id.tvAgreement)!!
                    tv.text = Html.fromHtml(data.agreement)
                }
            }
        }

        // The callback may be null; the dialog still dismisses.
        rootView.findViewById<TextView>(R.id.tvDisAgree)!!.onSafeClickOnly {
            homeDialogClickCallback?.onDisAgreeClicked(it)
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.tvAgree)!!.onSafeClickOnly {
            homeDialogClickCallback?.onAgreeClicked(it)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        const val CONTRIBUTE_RULE_KEY = "qcContributeRule"  //轻草种草任务协议
        const val HUFEN_KEY = "hufen"
        const val SUBMIT_KEY = "submit"
        const val HTML_KEY = "html"
        const val SENCE_KEY = "sence_key"
        const val TASK_GOODS_AGREEMENT_KEY = "qcTaskGoodsAgreement" //带货任务协议
        const val TRAINING_KEY = "qingcao_training" // 高团培训服务协议
        const val HIRE_KEY = "qingcao_hire" //牛人任务服务协议
        const val FOLLOW_ROOM_JOIN_KEY = "prilanor_follow_rooom_join"
        const val RECHARGE_KEY = "qcrecharge" //轻币充值协议

        @get:JvmName("agreementMapValue")
        private val agreementMap: ArrayMap<String, Pair<String, String?>> by lazy {
            ArrayMap<String, Pair<String, String?>>().apply {
                put(RECHARGE_KEY, "轻币充值协议" to null)
                put(CONTRIBUTE_RULE_KEY, "轻草种草任务协议" to null)
                put(TASK_GOODS_AGREEMENT_KEY, "带货任务协议" to null)
                put(TRAINING_KEY, "高团培训服务协议" to null)
                put(HIRE_KEY, "牛人任务服务协议" to null)
            }
        }

        fun getAgreementMap(): ArrayMap<String, Pair<String, String?>> {
            return agreementMap
        }

        /**
         * Passing the key through arguments lets it survive fragment recreation, unlike setting
         * agreementKey directly.
         */
        fun newInstance(agreementKey: String): ContributionAgreementDialog {
            return ContributionAgreementDialog().apply {
                arguments = Bundle().apply {
                    putString(SENCE_KEY, agreementKey)
                }
            }
        }
    }

}
