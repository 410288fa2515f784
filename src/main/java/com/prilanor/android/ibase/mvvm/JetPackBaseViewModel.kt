package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.NetRequest
import api.RequestCallback

/**
 * View model base: requests through [NetRequest] in the view model's scope, and events and actions
 * for its screen (loading, toasts, navigation).
 */
open class JetPackBaseViewModel : ViewModel() {
	/** An event for the screen, named by [type]. */
	open class Event(val type: String)

	/** An event for the screen's own observers, named by its type. */
	open class UiEvent(type: String) : Event(type)

	/** An action the base screens carry out: "showProgress", "hintProgress", "startActivity", ... */
	class ViewModelAction(val type: String, val params: Bundle? = null)

	val actionEvent = SingleLiveEvent<ViewModelAction>()

	val eventData = SingleLiveEvent<Event>()

	/** The scope the view model's requests run in; it is cancelled when the view model is cleared. */
	fun getModelHost(): CoroutineScope = viewModelScope

	fun sendEvent(event: Event) {
		eventData.value = event
	}

	fun postEvent(event: Event) {
		eventData.postValue(event)
	}

	/** Sends an action to the screen that observes [actionEvent]. */
	fun sendAction(type: String, params: Bundle? = null) {
		actionEvent.value = ViewModelAction(type, params)
	}

	fun showLoading(msg: String = "加载中...") {
		sendAction("showProgress", Bundle().apply { putString("progressMsg", msg) })
	}

	/** Hides the loading state and shows [msg] when there is one. */
	fun showMessage(msg: String?) {
		hideLoading()
		if (!msg.isNullOrEmpty()) toast.ToastManager.instance.show(msg)
	}

	fun message(msg: String?) = showMessage(msg)

	fun hideLoading() {
		sendAction("hintProgress")
	}

	fun hideProgress() {
		hideLoading()
	}

	/** Shows the loading state with [msg]. */
	fun showProgressText(msg: String) {
		showLoading(msg)
	}

	fun showLoadingText(msg: String) {
		showLoading(msg)
	}

	fun showLoadingDialog(msg: String = "加载中...") {
		sendAction("showLoadingDialog", Bundle().apply { putString("dialogMessage", msg) })
	}

	fun dismissLoadingDialog() {
		sendAction("dismissLoadingDialog")
	}

	/** Opens the route [url] from the screen, with [params] as its extras. */
	fun startActivity(url: String, params: Bundle? = null) {
		sendAction("startActivity", (params ?: Bundle()).apply { putString("startActivityUrl", url) })
	}

	fun finishActivity() {
		sendAction("finish_activity")
	}

	/** Called by the screen once it has made this view model and registered its observers. */
	open fun afterOnCreate() {}

	/** Called when the view model is cleared. */
	open fun onDestroyX() {}

	override fun onCleared() {
		super.onCleared()
		onDestroyX()
	}

	/** Same as [hideLoading]. */
	fun dismissLoading() {
		hideLoading()
	}

	/** Closes the screen. */
	fun finish() {
		finishActivity()
	}

	fun finishPage() {
		finishActivity()
	}

	/**
	 * What a request does: [request] (or [onRequest], [execute]) fetches, then [onSuccess] or
	 * [onError] ([onFailure]) gets the outcome and [onFinally] runs either way, before them.
	 */
	class RequestScope<T> {
		internal var block: (suspend CoroutineScope.() -> ResponseBody<T>)? = null
		internal var success: ((T?) -> Unit)? = null
		internal var failure: ((Int, String?) -> Unit)? = null
		internal var complete: (() -> Unit)? = null

		fun request(request: suspend CoroutineScope.() -> ResponseBody<T>) {
			this.block = request
		}

		fun onRequest(request: suspend CoroutineScope.() -> ResponseBody<T>) {
			this.block = request
		}

		fun execute(request: suspend CoroutineScope.() -> ResponseBody<T>) {
			this.block = request
		}

		fun api(request: suspend CoroutineScope.() -> ResponseBody<T>) {
			this.block = request
		}

		fun onSuccess(success: (T?) -> Unit) {
			this.success = success
		}

		fun onError(error: (Int, String?) -> Unit) {
			failure = error
		}

		fun onFailure(block: (Int, String?) -> Unit) {
			failure = block
		}

		fun onFinally(block: () -> Unit) {
			complete = block
		}
	}

	private fun <T> run(scope: RequestScope<T>.() -> Unit, isShowToast: Boolean, onComplete: (() -> Unit)?) {
		val request = RequestScope<T>().apply(scope)
		val block = request.block ?: return
		NetRequest.async(viewModelScope, block, isShowToast, {
			onComplete?.invoke()
			request.complete?.invoke()
		}, request.failure, request.success)
	}

	/** Runs the request the scope describes, showing the loading state meanwhile when [showLoading]. */
	fun <T> launchRequest(showLoading: Boolean = true, scope: RequestScope<T>.() -> Unit) {
		if (showLoading) showLoading()
		run(scope, true) { if (showLoading) hideLoading() }
	}

	/** Runs the request the scope describes; the server's message shows as a toast when [isShowToast]. */
	fun <T> netRequest(isShowToast: Boolean = true, scope: RequestScope<T>.() -> Unit) {
		run(scope, isShowToast, null)
	}

	/** Runs the request the scope describes. */
	fun <T> request(scope: RequestScope<T>.() -> Unit) {
		run(scope, true, null)
	}

	fun <T> launchGo(scope: RequestScope<T>.() -> Unit) {
		run(scope, true, null)
	}

	fun <T> launchDsl(scope: RequestScope<T>.() -> Unit) {
		run(scope, true, null)
	}

	fun <T> requestMain(scope: RequestScope<T>.() -> Unit) {
		run(scope, true, null)
	}

	/** Runs [requestApi] in the view model's scope; the server's failure goes to [onFail], its result to [onSuccess]. */
	fun <T> launchRequest(
		requestApi: suspend CoroutineScope.() -> ResponseBody<T>,
		onFail: ((Int, String?) -> Unit)? = null,
		onSuccess: (T?) -> Unit
	) {
		NetRequest.async(viewModelScope, requestApi, true, null, onFail, onSuccess)
	}

	/**
	 * Runs [requestApi] in the view model's scope, showing the loading state meanwhile when
	 * [showLoading]; the server's failure goes to [onFail], its result to [onSuccess].
	 */
	fun <T> launchRequest(
		requestApi: suspend CoroutineScope.() -> ResponseBody<T>,
		showLoading: Boolean,
		onFail: (Int, String?) -> Unit,
		onSuccess: (T?) -> Unit
	) {
		if (showLoading) showLoading()
		NetRequest.async(viewModelScope, requestApi, true, { if (showLoading) hideLoading() }, onFail, onSuccess)
	}

	/** Runs [requestApi] in the view model's scope and puts its result into [liveData]. */
	fun <T> launchToLiveData(requestApi: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>) {
		NetRequest.asyncLiveData(viewModelScope, requestApi, true, liveData)
	}

	/** Runs [requestApi] in the view model's scope and reports its outcome to [callback]. */
	fun <T> launchRequest(requestApi: suspend CoroutineScope.() -> ResponseBody<T>, callback: RequestCallback<T>) {
		NetRequest.asyncCallback(viewModelScope, requestApi, true, callback)
	}

	/** Runs [block] in the view model's scope; the server's failure goes to [function], its result to [success]. */
	fun <T> request(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		function: (Int, String?) -> Unit,
		success: (T?) -> Unit
	) {
		NetRequest.async(viewModelScope, block, true, null, function, success)
	}

	/** Runs [call] in the view model's scope and puts its result into [result]. */
	fun <T> request(call: suspend CoroutineScope.() -> ResponseBody<T>, result: MutableLiveData<T>) {
		NetRequest.asyncLiveData(viewModelScope, call, true, result)
	}

	/**
	 * Runs [block] here (in the caller's coroutine) and hands the outcome to [onSuccess] or
	 * [onError]; a failed call counts as the network error.
	 */
	suspend fun <T> requestWithCallbacks(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		onError: ((Int, String?) -> Unit)? = null,
		onSuccess: ((T?) -> Unit)? = null
	) {
		val body = runCatching { coroutineScope { block() } }
			.onFailure { if (it is CancellationException) throw it }
			.getOrNull()
		val code = body?.status?.code
		if (code == NetRequest.SUCCESS_CODE) {
			onSuccess?.invoke(body?.result)
		} else if (body == null) {
			onError?.invoke(NetRequest.DEFAULT_ERROR_CODE, NetRequest.NETWORK_ERROR_MSG)
		} else {
			onError?.invoke(code ?: NetRequest.DEFAULT_ERROR_CODE, body.status?.msg)
		}
	}

	/**
	 * Runs [block] in the view model's scope and reports its outcome to [callback]; a failure also
	 * reaches `onError(code, msg, data)` with the result the server sent along. The server's message
	 * is not shown here: [callback] decides. With [showLoading] the loading state shows meanwhile.
	 */
	fun <T> netCallWithCallback(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		showLoading: Boolean = true,
		callback: RequestCallback<T>
	) {
		if (showLoading) showLoading()
		NetRequest.asyncCallback(viewModelScope, block, false, object : RequestCallback<T> {
			override fun onComplete() {
				if (showLoading) hideLoading()
				callback.onComplete()
			}

			override fun onSuccess(data: T?, msg: String?) = callback.onSuccess(data, msg)

			override fun onError(code: Int, msg: String?) = callback.onError(code, msg)

			override fun onFailure(code: Int, msg: String?, data: T?) {
				callback.onFailure(code, msg, data)
				callback.onError(code, msg, data)
			}
		})
	}

	/** Runs [block] in the view model's scope; the server's failure goes to [onError], its result to [onSuccess]. */
	fun <T> netCall(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		onError: ((Int, String?) -> Unit)? = null,
		onSuccess: (T?) -> Unit
	) {
		NetRequest.async(viewModelScope, block, true, null, onError, onSuccess)
	}
}
