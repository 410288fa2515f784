package app.common

import androidx.lifecycle.MutableLiveData

/** A new MutableLiveData, empty or holding [value]. */
fun <T> liveDataOf(): MutableLiveData<T> = MutableLiveData()

fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)
