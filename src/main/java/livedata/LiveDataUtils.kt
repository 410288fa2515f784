package livedata

import androidx.lifecycle.MutableLiveData

/** Makes the live data view models expose to their screens. */
object LiveDataUtils {
	@JvmStatic
	fun <T> create(): MutableLiveData<T> = MutableLiveData<T>()
}
