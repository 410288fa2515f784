package com.prilanor.android.common.pay

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import paycommon.PayListener
import payment.AliPayHandler
import payment.PayHandler
import payment.WxPayHandler
import paysdk.PayResultCallback

/** Pays from the pay dialog: creates the recharge order, hands it to the pay app and reports the end to the result. */
object BaseListViewModelEvent {
	private val channelCodes = mapOf(1 to "alipay", 2 to "wxpay", 3 to "unionpay")

	/** Buys [coins] for [money] yuan through [payType] (1 Alipay, 2 WeChat, 3 UnionPay); [payParams] go with the order. */
	@JvmStatic
	fun pay(payType: Int, activity: Activity?, scope: CoroutineScope, payParams: Map<String, String>?, result: PayMethodResult?, coins: String, money: String) {
		val channelCode = channelCodes[payType]
		val handler: PayHandler = if (payType == 2) WxPayHandler(payType) else AliPayHandler(payType)
		handler.requestPay(money, payType, scope, payParams.orEmpty() + ("pay_coin" to coins), object : PayListener {
			override fun onSuccess(data: Map<String, String>?) {
				if (activity == null) {
					result?.onPayResult(-1, "拉起支付失败,请重试", channelCode, data)
					return
				}
				handler.startPay(activity, data?.get("json"), object : PayResultCallback {
					override fun onResult(data: Map<String, String>?) {
						result?.onPayResult(0, "支付成功", channelCode, data)
					}

					override fun onFail(code: Int) {
						result?.onPayResult(code, if (code == 6001) "您已取消支付" else "支付失败", channelCode, null)
					}
				}, null)
			}

			override fun onError(code: Int, msg: String?, data: Map<String, String>?) {
				result?.onPayResult(code, msg, channelCode, data)
			}
		})
	}
}
