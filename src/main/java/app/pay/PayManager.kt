package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import paycommon.PayListener

/**
 * Stands in for the app's payment module: no payment app or SDK can be reached here, so every pay
 * call answers unpaid (status 6001, the payer left without paying), on the main thread. Only a
 * test's own call to [answerNextAsPaid] makes the next pay call answer paid.
 */
class PayManager private constructor() {
	companion object {
		const val STATUS_UNPAID = 6001

		private val mainHandler = Handler(Looper.getMainLooper())

		@Volatile
		private var nextPaid: Map<String, String>? = null

		/** Test hook: the next pay call answers paid with this result data. */
		@JvmStatic
		fun answerNextAsPaid(data: Map<String, String>) {
			nextPaid = data
		}

		/** Pays the order through the given channel (e.g. WxPay, AliPay). */
		@JvmStatic
		fun pay(activity: Activity, payChannel: String?, orderInfo: String?, listener: PayListener?) {
			answer({ listener?.onSuccess(it) }, { code, msg, data -> listener?.onError(code, msg, data) })
		}

		/** Pays with the payment info the page handed over. */
		fun pay(activity: Activity, payInfo: String?, callback: PayCallback?) {
			answer({ callback?.onSuccess(it) }, { code, msg, data -> callback?.onFailure(code, msg, data) })
		}

		internal fun answer(
			paid: (Map<String, String>) -> Unit,
			unpaid: (Int, String, Map<String, String>) -> Unit
		) {
			val result = nextPaid
			nextPaid = null
			mainHandler.post {
				if (result != null) {
					paid(result)
				} else {
					unpaid(STATUS_UNPAID, "not paid", mapOf("resultStatus" to STATUS_UNPAID.toString()))
				}
			}
		}
	}
}
