package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import net.NetRequest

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

	fun hideLoading() {
		sendAction("hintProgress")
	}

	fun hideProgress() {
		hideLoading()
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

	/** What a request does: [request] fetches, then [onSuccess] or [onFailure] gets the outcome. */
	class RequestScope<T> {
		internal var block: (suspend CoroutineScope.() -> ResponseBody<T>)? = null
		internal var success: ((T?) -> Unit)? = null
		internal var failure: ((Int, String?) -> Unit)? = null

		fun request(block: suspend CoroutineScope.() -> ResponseBody<T>) {
			this.block = block
		}

		fun onSuccess(block: (T?) -> Unit) {
			success = block
		}

		fun onFailure(block: (Int, String?) -> Unit) {
			failure = block
		}
	}

	/** Runs the request the scope describes, showing the loading state meanwhile when [showLoading]. */
	fun <T> launchRequest(showLoading: Boolean = true, scope: RequestScope<T>.() -> Unit) {
		val request = RequestScope<T>().apply(scope)
		val block = request.block ?: return
		if (showLoading) showLoading()
		NetRequest.async(viewModelScope, block, true, { if (showLoading) hideLoading() }, request.failure, request.success)
	}

	/** Runs [block] in the view model's scope; the server's failure goes to [onError], its result to [onSuccess]. */
	fun <T> launchRequest(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		onError: ((Int, String?) -> Unit)?,
		onSuccess: ((T?) -> Unit)?
	) {
		NetRequest.async(viewModelScope, block, true, null, onError, onSuccess)
	}

	/** Same as [launchRequest] without a loading state; [onError] may be left out. */
	fun <T> request(
		block: suspend CoroutineScope.() -> ResponseBody<T>,
		onError: ((Int, String?) -> Unit)? = null,
		onSuccess: ((T?) -> Unit)? = null
	) {
		NetRequest.async(viewModelScope, block, true, null, onError, onSuccess)
	}
}
