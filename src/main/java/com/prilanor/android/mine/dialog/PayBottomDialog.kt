/*
 * Shows a bottom-sheet payment dialog. It parses a JSON pay request from its arguments, gets the
 * pay channel list (fetching it once when the cache is empty) and lists only the channels that
 * have a local config. Tapping a channel starts payment only after the agreement box is ticked,
 * either directly or through the agreement dialog. WeChat is checked for installation before that.
 * Outcomes and failures go to payResultMethod, which is built from the arguments unless a caller
 * set one first. Closing the dialog also finishes its host activity when that host is a
 * CommonPayDialogActivity.
 */
package com.prilanor.android.mine.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilanor.android.mine.R as AppCompatR

import app.common.onSafeClickOnly

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CommonPayReq
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.common.bean.PayReqExtra
import com.prilanor.android.common.pay.BaseListViewModelEvent
import com.prilanor.android.common.pay.PayChannelCache
import com.prilanor.android.common.pay.PayChannelConfig
import com.prilanor.android.common.pay.PayMethodResult
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.activity.CommonPayDialogActivity
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import net.NetRequest

import util.Foreground
import toast.ToastManager

import common.service.CommonService

import service.ServiceLocator

import factory.PayMethodFactory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PayBottomDialog : QDBaseBottomDialog() {

    /**
     * Pairs each agreement state with the icon drawn for it: index 0 is unticked and index 1 is
     * ticked, and the two setters below rely on that order.
     */
    private val paySelectAgreementIconArray = arrayOf(
        false to R.drawable.mine_icon_select_none_pay,
        true to R.drawable.mine_cashin_select
    )

    /**
     * Starts unticked, so no channel tap can start a payment until the user agrees.
     */
    var selectAgreementInfo =
        paySelectAgreementIconArray[0]

    fun isAgreePay(): Boolean {
        return selectAgreementInfo.first
    }

    /**
     * Assigned only in the success branch of showPayInfo, and the channel rows that read it exist
     * only after that branch has run.
     */
    lateinit var commonPayReq: CommonPayReq
    /**
     * When a caller assigns this before afterInflateView, the factory result does not replace it.
     */
    var payResultMethod: PayMethodResult? = null

    // Switches between the unchecked and checked agreement state
    fun selectPayAgreementSelect() {
        // Toggles by index: when the current pair is (false, none icon), nextIndex is 1 and the
        // ticked pair is chosen; from the ticked pair it goes back to 0.
        val nextIndex = if (selectAgreementInfo.first) 0 else 1
        selectAgreementInfo = paySelectAgreementIconArray[nextIndex]
    }

    /**
     * Shown when the user picks WeChat but the WeChat app is missing; its single button only
     * dismisses it.
     */
    private fun showWxNotInstallDialog() {
        CommonDialogFragment.Builder(activity)
            .setLayoutType(0)
            .setContent("您未安装微信,请安装后再支付或选择其它支付方式重新支付")
            .setConfirm("确定", CommonDialogFragment.DialogBottomClickListener { d, _ ->
                d.dismiss()
            })
            .build()
    }

    /**
     * Needs both the cached channels and a parsed request; without either it reports a failure
     * instead of filling the list.
     */
    fun showPayInfo(commonPayReqBean: CommonPayReq?) {
        if (PayChannelCache.channels() != null && commonPayReqBean != null) {
            commonPayReq = commonPayReqBean
            val adapter = PayChannelAdapter()
            val list = ArrayList<PayChannelRes>()
            PayChannelCache.channels()?.let {
                // Keeps the server's order but drops any channel that has no entry in channelMap,
                // so only channels with a local icon and title are listed.
                for (res in it) {
                    // 为了要在他那里有定义过，才展示。
                    if (PayChannelCache.channelMap().contains(res.channelName)) {
                        list.add(res)
                    }
                }
            }
            adapter.lastChannelList = list
            rootView.findViewById<RecyclerView>(R.id.rvPay)!!.adapter = adapter
            val price = commonPayReqBean.money.toString()
            val title = rootView.findViewById<TextView>(R.id.tvTitle)!!
            val payExtra: PayReqExtra? = commonPayReqBean.pay_extra
            val spannableString =
                SpannableString("您正在充值${payExtra?.coins}轻币，需支付 $price 元")
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_FEB41F
                )
            )
            // Colors the amount: the text ends with " $price 元", so for price "6.00" the start L-6
            // lands on '6' and the exclusive end L-1 stops before '元', which colors "6.00" and the
            // space after it.
            spannableString.setSpan(
                span,
                spannableString.length - price.length - 2,
                spannableString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.text = spannableString
            rootView.findViewById<RecyclerView>(R.id.rvPay)!!.layoutManager =
                LinearLayoutManager(context)
        } else {
            // The message depends on which check failed: a null channel cache means a network
            // problem, otherwise the request itself was null.
            ToastManager.instance.show(if (PayChannelCache.channels() == null) "网络异常,请稍后重试" else "拉起支付失败,请重试")
            // Posts on this key so that any listener can reload the channel list.
            LiveEventBus.get<Any>("mine_refresh_pay_channel").post(true)

            // Reports the failure with null code and channel values, so receivers have to allow
            // for nulls.
            payResultMethod?.onPayResult(null, "获取支付渠道失败", null, null)
        }
    }

    /**
     * Sets the state explicitly rather than toggling it; the agreement dialog callbacks use this.
     */
    fun selectPayAgreementSelect(isAgreement: Boolean) {
        selectAgreementInfo =
            paySelectAgreementIconArray[if (isAgreement) {
                1
            } else {
                0
            }]
    }

    /**
     * Inner class, so rows can reach the dialog's payResultMethod, commonPayReq and activity.
     */
    inner class PayChannelAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        var lastChannelList: List<PayChannelRes>? = null
        override fun getItemCount(): Int {
            return lastChannelList?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pay_type, parent, false)
            return BaseViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int
        ) {
            val item: PayChannelRes? = lastChannelList?.get(position)
            val icon = holder.getView<View>(R.id.vLine)
            // The separator line is hidden only on the last row.
            icon.visibility =
                if (position == (lastChannelList?.size ?: 0) - 1) View.GONE else View.VISIBLE
            val payChannelConfig: PayChannelConfig? =
                PayChannelCache.channelMap()[item?.channelName]
            // A row whose channel has no config is hidden, and its click is replaced with a no-op
            // so a recycled view does not keep an earlier row's handler.
            if (payChannelConfig == null) {
                holder.itemView.visibility = View.GONE
                holder.itemView.onSafeClickOnly { }
            } else {
                val hasPromotion = item?.hasPromotion == true
                holder.setVisible(R.id.tvPayDesc, hasPromotion)
                if (hasPromotion) {
                    holder.setText(R.id.tvPayDesc, item?.promotionDesc)
                }
                holder.itemView.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.ivPayIcon, payChannelConfig.iconRes())
                holder.setText(R.id.tvPayTitle, payChannelConfig.title())
                holder.itemView.onSafeClickOnly {
                    // The WeChat check runs before the agreement check, so a missing WeChat app is
                    // reported with code 6005 even when the box is unticked.
                    if (payChannelConfig.channelCode() == "wxpay") {
                        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
                        if (!api.isWXAppInstalled) {
                            payResultMethod?.onPayResult(
                                6005,
                                "没有安装微信",
                                payChannelConfig.channelCode(),
                                null,
                                false
                            )
                            showWxNotInstallDialog()
                            return@onSafeClickOnly
                        }
                    }
                    if (!isAgreePay()) {
                        ToastManager.instance.show("请先阅读并同意协议")
                    } else {
                        // Builds the arguments for BaseListViewModelEvent.pay: the payment type
                        // from the channel config, the current foreground activity and the
                        // dialog's lifecycle scope.
                        GlobalScope.launch {
                            val payType = payChannelConfig.payType()
                            val currentActivity = Foreground.get().curActivity
                            val scope =
                                this@PayBottomDialog.lifecycleScope
                            // No extra pay parameters are passed; a null value goes through as-is.
                            val payParams = null
                            val payMethodResult = this@PayBottomDialog.payResultMethod
                            // Coins and money fall back to the string "0" when the request leaves
                            // them null.
                            val coins =
                                commonPayReq.pay_extra?.coins ?: "0"
                            val money =
                                commonPayReq.money ?: "0"
                            BaseListViewModelEvent.pay(payType, currentActivity, scope, payParams, payMethodResult, coins, money)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, AppCompatR.style.AppCompatDialogFragment)
    }

    /**
     * Closing the dialog also closes the activity when that activity only hosts this dialog.
     */
    override fun onDestroy() {
        if (activity is CommonPayDialogActivity) {
            activity?.finish()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dm = resources.displayMetrics
        val w = dm.widthPixels
        val h = dm.heightPixels
        // Spans the full screen width, wraps its content height and sits at the bottom.
        window?.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutRes() = R.layout.mine_dialog_common_pay

    override fun afterInflateView(rootView: View) {
        dialog?.setCanceledOnTouchOutside(true)
        // Falls back to 2 when there are no arguments or the key is absent.
        val currentPayChannelFrom = arguments?.getInt("pay_channel_from", 2) ?: 2
        val commonPayReq = arguments?.getString("common_pay_req")
        // A missing request string makes Gson return null, which sends showPayInfo to its failure
        // branch.
        val commonPayReqBean = Gson().fromJson(commonPayReq, CommonPayReq::class.java)
        if (null == payResultMethod) {
            payResultMethod = PayMethodFactory.create(this, currentPayChannelFrom)
        }
        // Fetches channels only when the cache is empty. A success fills the cache and then builds
        // the list; an error only shows a toast and leaves the list empty.
        if (PayChannelCache.channels() == null) {
            NetRequest.async(
                lifecycleScope,
                block = {
                    ServiceLocator.get()
                        .get(CommonService::class.java)
                        .getLastChannelList()
                },
                onError = { _, _ ->
                    ToastManager.instance.show("获取渠道失败")
                },
                onSuccess = {
                    PayChannelCache.channels(it)
                    showPayInfo(commonPayReqBean)
                }
            )
        } else {
            showPayInfo(commonPayReqBean)
        }

        rootView.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
        }

        val agreementLayout = rootView.findViewById<FrameLayout>(R.id.llPayAgree)!!
        val ivPayAgreementIcon =
            agreementLayout.findViewById<ImageView>(R.id.ivPayAgreementIcon)!!
        val goAgreement = agreementLayout.findViewById<View>(R.id.llGoPayAgreement)!!
        // A tap on the box flips the state and redraws the icon from the new pair.
        agreementLayout.findViewById<View>(R.id.flPayAgreeSelect)!!.setOnClickListener {
            selectPayAgreementSelect()
            ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
        }
        goAgreement.onSafeClickOnly {
            // The agreement dialog sets the state explicitly: accepting ticks the box and
            // declining unticks it, and each callback redraws the icon.
            val payAgreementDialog = CommonAgreementDialog("qcrecharge")
            payAgreementDialog.payAgreementCallback = object :
                CommonAgreementDialog.PayAgreementCallback {
                override fun onAgree() {
                    selectPayAgreementSelect(true)
                    ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
                }

                override fun onDisagree() {
                    selectPayAgreementSelect(false)
                    ivPayAgreementIcon.setImageResource(selectAgreementInfo.second)
                }
            }
            // The non-null assertion throws if the dialog is no longer attached to an activity
            // when the link is tapped.
            payAgreementDialog.show(activity?.supportFragmentManager!!, "pay_agreement_dialoig")
        }
    }
}
