package com.prilanor.android.common.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.pay.AliScanPay
import app.payment.PayResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import paycommon.PayListener
import payment.AliPayHandler
import paysdk.PayResultCallback
import util.Foreground

/**
 * Recharges coins on the screen in front: [showPayDialog] shows the Alipay scan-to-pay dialog,
 * [aliPayCreateOrder] creates an Alipay order and hands it to the Alipay app. Either ends in
 * onSuccess (paid) or onFailure with the pay status code (6001 = left without paying).
 */
@Route(path = "/pay/payDialogProvider")
class PayDialogProvider : IProvider {
	override fun init(context: Context?) {}

	fun showPayDialog(coin: String?, money: String?, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
		val activity = Foreground.get().curActivity ?: return onFailure(-1)
		val extras = mapOf("pay_money" to (money ?: ""), "pay_coin" to (coin ?: ""), "pay_channel" to "alipay")
		AliScanPay(extras).pay(activity, null, object : PayResult {
			override fun onResult(data: Map<String, String>?) = onSuccess()

			override fun onFailure(code: Int, msg: String?, data: Map<String, String>?) = onFailure(code)
		})
	}

	fun aliPayCreateOrder(coin: String?, money: String?, onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
		val activity = Foreground.get().curActivity as? FragmentActivity ?: return onFailure(-1)
		val handler = AliPayHandler(1)
		handler.requestPay(money ?: "", 1, activity.lifecycleScope, mapOf("pay_coin" to (coin ?: "")), object : PayListener {
			override fun onSuccess(data: Map<String, String>?) {
				handler.startPay(activity as Activity, data?.get("json"), object : PayResultCallback {
					override fun onResult(data: Map<String, String>?) = onSuccess()

					override fun onFail(code: Int) = onFailure(code)
				}, null)
			}

			override fun onError(code: Int, msg: String?, data: Map<String, String>?) = onFailure(code)
		})
	}
}
