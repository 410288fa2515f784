package com.prilanor.android.homemodule.training.viewmodel

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs [block] in the view model's scope; the server's failure goes to [onFail], its result to [onSuccess]. */
fun <T> JetPackBaseViewModel.launch(
	block: suspend CoroutineScope.() -> ResponseBody<T>,
	onFail: (Int, String?) -> Unit,
	onSuccess: (T?) -> Unit
) = request(block, onFail, onSuccess)
