package app.pay

import android.app.Activity

/** Alipay entry of the app's payment module; answers through [PayManager] (unpaid unless a test set it paid). */
object PayHelper {
	fun aliPay(activity: Activity, orderInfo: String?, callback: PayCallback?) {
		PayManager.pay(activity, orderInfo, callback)
	}
}
