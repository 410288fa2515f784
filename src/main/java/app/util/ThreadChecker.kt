package app.util

import android.os.Looper

/** Tells whether the caller runs on the main thread. */
object ThreadChecker {
	@JvmStatic
	fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
