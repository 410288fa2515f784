package paysdk

import android.app.Activity
import app.pay.PayManager
import paycommon.PayListener

/** Hands an order to the Alipay / WeChat pay app, through the app's payment module ([PayManager]). */
object PaySdk {
	fun aliPay(activity: Activity, orderInfo: String?, listener: PayListener?) {
		PayManager.pay(activity, "alipay", orderInfo, listener)
	}

	fun wxPay(activity: Activity, orderInfo: String?, listener: PayListener?) {
		PayManager.pay(activity, "wxpay", orderInfo, listener)
	}
}
