package paychannel

import paycommon.PayListener
import paysdk.PayResultCallback

/** Passes the pay app's answer for one order (whose JSON is [json]) on to the step listener and the result callback. */
class PayOrderCallback(
	private val payListener: PayListener?,
	private val payResultCallback: PayResultCallback?,
	val json: String?
) : PayListener {
	override fun onSuccess(data: Map<String, String>?) {
		payResultCallback?.onResult(data)
		payListener?.onSuccess(data)
	}

	override fun onError(code: Int, msg: String?, data: Map<String, String>?) {
		payResultCallback?.onFail(code)
		payListener?.onError(code, msg, data)
	}
}
