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

	/** An action the base screens carry out: "showProgress", "hideProgress", "startActivity", ... */
	class ViewModelAction(val type: String, val params: Bundle? = null)

	val actionEvent = SingleLiveEvent<ViewModelAction>()

	val eventData = SingleLiveEvent<Event>()

	fun sendEvent(event: Event) {
		eventData.value = event
	}

	fun postEvent(event: Event) {
		eventData.postValue(event)
	}

	fun showLoading(msg: String = "加载中...") {
		actionEvent.value = ViewModelAction("showProgress", Bundle().apply { putString("progressMsg", msg) })
	}

	fun hideLoading() {
		actionEvent.value = ViewModelAction("hideProgress")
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
}
