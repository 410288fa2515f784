package api

/** Outcome of a request: the result on code 1001, otherwise the code and message. */
interface ApiCallback<T> {
	fun onSuccess(data: T?)

	fun onError(code: Int, msg: String?) {}
}
