package paysdk

/** Hears how a payment ended: [onResult] with what the payment answered when paid, [onFail] with its status code otherwise (6001 = left without paying). */
interface PayResultCallback {
	fun onResult(data: Map<String, String>?)

	fun onFail(code: Int)
}
