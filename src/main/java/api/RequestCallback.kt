package api

/** Outcome of a request made through net.NetRequest.asyncCallback. */
interface RequestCallback<T> {
	fun onComplete() {}
	fun onSuccess(data: T?, msg: String?)
	fun onError(code: Int, msg: String?) {}
	fun onFailure(code: Int, msg: String?, data: T?) {}
	/** A failure with the result the server sent along (see JetPackBaseViewModel.netCallWithCallback). */
	fun onError(code: Int, msg: String?, data: T?) {}
}
