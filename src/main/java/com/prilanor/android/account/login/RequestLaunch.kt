package com.prilanor.android.account.login

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs [request] in the view model's scope; the server's failure goes to [onError], its result to [onSuccess]. */
fun <T> JetPackBaseViewModel.launch(
	request: suspend CoroutineScope.() -> ResponseBody<T>,
	onError: (Int, String?) -> Unit,
	onSuccess: (T?) -> Unit
) = request(request, onError, onSuccess)
