package net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RequestCallback
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** Runs a request in [scope] and reports to [callback], as NetRequest.asyncCallback does. */
object RequestLauncher {
	@JvmStatic
	@JvmOverloads
	fun <T> launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: RequestCallback<T>? = null) =
		NetRequest.asyncCallback(scope, block, isShowToast, callback)
}

/** Runs a request in the view model's scope, as NetRequest.async does. */
object ViewModelLauncher {
	@JvmStatic
	@JvmOverloads
	fun <T> launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, onError: ((Int, String?) -> Unit)? = null, onSuccess: ((T?) -> Unit)? = null) =
		NetRequest.async(viewModel.viewModelScope, block, isShowToast, null, onError, onSuccess)
}

/** The scope of requests bound to no screen: they run on after the caller goes away. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun globalScope(): CoroutineScope = GlobalScope
