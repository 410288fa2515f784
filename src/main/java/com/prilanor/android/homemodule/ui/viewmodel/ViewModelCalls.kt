package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.BaseViewModel
import retrofit2.Call

/** Runs [call] with the loading state showing; gives its result on success, else null (the server's message shows). */
suspend fun <T> BaseViewModel<*, *>.launchSuspending(call: Call<ResponseBody<T>>): T? = request(call, isShowLoading = true)
