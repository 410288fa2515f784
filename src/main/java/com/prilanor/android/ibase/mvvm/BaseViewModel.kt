package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.NetRequest
import retrofit2.Call
import retrofit2.awaitResponse
import toast.ToastManager

/**
 * View model with a data source ([createModel]) and an event handler ([createViewModelEvent]): it
 * sends named events that its screen passes to the handler, runs the source's calls and shows the
 * loading state meanwhile. It follows its screen's lifecycle ([afterOnCreate], [onResumeX],
 * [onDestroyX]).
 */
abstract class BaseViewModel<E : BaseViewModelEvent, M> : ViewModel(), DefaultLifecycleObserver {
	private var event: E? = null
	private var dataSource: M? = null
	private var initialized = false

	/** The named events for the screen's handler. */
	val uiEvent = SingleLiveEvent<String>()

	/** The loading message to show, or null to hide it. */
	val loadingEvent = SingleLiveEvent<String?>()

	abstract fun createModel(): M

	abstract fun createViewModelEvent(): E

	fun getModel(): M = dataSource ?: createModel().also { dataSource = it }

	@get:JvmName("modelValue")
	val model: M
		get() = getModel()

	val mModel: M
		get() = getModel()

	fun repository(): M = getModel()

	val repository: M
		get() = getModel()

	fun getViewModelEvent(): E = event ?: createViewModelEvent().also { event = it }

	@get:JvmName("viewModelEventValue")
	val viewModelEvent: E
		get() = getViewModelEvent()

	/** Makes the data source and the event handler, then runs [afterOnCreate]; later calls do nothing. */
	fun initialize() {
		if (initialized) return
		initialized = true
		getModel()
		getViewModelEvent()
		afterOnCreate()
	}

	open fun afterOnCreate() {}

	open fun onResumeX() {}

	open fun onDestroyX() {}

	override fun onResume(owner: LifecycleOwner) {
		onResumeX()
	}

	override fun onDestroy(owner: LifecycleOwner) {
		onDestroyX()
	}

	fun sendEvent(type: String) {
		uiEvent.value = type
	}

	fun postEvent(type: String) {
		uiEvent.postValue(type)
	}

	fun showLoading(msg: String = "加载中...") {
		loadingEvent.value = msg
	}

	fun showLoadingText(msg: String) {
		showLoading(msg)
	}

	fun setLoading() {
		dismissLoading()
	}

	fun dismissLoading() {
		loadingEvent.value = null
	}

	fun hideLoading() {
		dismissLoading()
	}

	/** Hides the loading state and shows [msg]; with [isFinish] the screen closes too. */
	fun showError(msg: String?, isFinish: Boolean = false) {
		dismissLoading()
		if (!msg.isNullOrEmpty()) ToastManager.instance.show(msg)
		if (isFinish) sendEvent("finish_activity")
	}

	/** Closes the screen. */
	fun exitApp() {
		sendEvent("finish_activity")
	}

	/** Opens the route [path] with [bundle] as its extras. */
	fun startActivity(path: String, bundle: Bundle? = null) {
		router.AppRouter.navigate(path, bundle)
	}

	/**
	 * Runs [call] off the main thread and gives back its result when the server answered success,
	 * else null (showing the server's message when [isShowError]); the loading state shows meanwhile
	 * when [isShowLoading]. [callback] gets the result or the failure too.
	 */
	suspend fun <T> request(
		call: Call<ResponseBody<T>>,
		isShowLoading: Boolean = false,
		isShowError: Boolean = true,
		callback: ApiCallback<T>? = null
	): T? {
		if (isShowLoading) showLoading()
		val body = runCatching { withContext(Dispatchers.IO) { call.awaitResponse().body() } }.onFailure { if (it is CancellationException) throw it }.getOrNull()
		if (isShowLoading) dismissLoading()
		if (body?.status?.code == NetRequest.SUCCESS_CODE) {
			callback?.onSuccess(body.result)
			return body.result
		}
		val msg = body?.status?.msg ?: NetRequest.NETWORK_ERROR_MSG
		if (isShowError) showError(msg)
		callback?.onError(body?.status?.code ?: NetRequest.DEFAULT_ERROR_CODE, msg)
		return null
	}

	suspend fun <T> requestCall(
		call: Call<ResponseBody<T>>,
		isShowLoading: Boolean = false,
		isShowError: Boolean = true,
		callback: ApiCallback<T>? = null
	): T? = request(call, isShowLoading, isShowError, callback)

	suspend fun <T> fetch(call: Call<ResponseBody<T>>): T? = request(call, false, false)

	/** [request] with the loading state shown when [isShowLoading]. */
	suspend fun <T> fetch(
		call: Call<ResponseBody<T>>,
		isShowLoading: Boolean,
		isShowError: Boolean = true,
		callback: ApiCallback<T>? = null
	): T? = request(call, isShowLoading, isShowError, callback)

	/** Closes the screen. */
	fun finishPage() {
		sendEvent("finish_activity")
	}

	/** Runs [call] off the main thread: its result when the server answered success, else null (showing the server's message). */
	suspend fun <T> awaitResult(call: Call<ResponseBody<T>>): T? = request(call, false, true)

	/** Runs [call] off the main thread: its result when the server answered success, else null (the server's message shows when [isShowError]). */
	suspend fun <T> awaitCall(call: Call<ResponseBody<T>>, isShowError: Boolean = true): T? = request(call, false, isShowError)

	/** Runs [check] in the view model's scope; the server's failure goes to [error], its result to [success]. */
	fun <T> launchRequest(check: suspend kotlinx.coroutines.CoroutineScope.() -> ResponseBody<T>, error: (Int, String?) -> Unit, success: (T?) -> Unit) {
		NetRequest.async(viewModelScope, check, true, null, error, success)
	}

	/** Runs [call] in the view model's scope and reports its outcome to [callback]. */
	fun <T> submitPop(call: Call<ResponseBody<T>>, isShowLoading: Boolean = true, callback: ApiCallback<T>? = null) {
		viewModelScope.launch { request(call, isShowLoading, false, callback) }
	}
}
