package app.util

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainThreadExecutor {
	private val handler = Handler(Looper.getMainLooper())

	@JvmStatic
	fun execute(runnable: Runnable) {
		handler.post(runnable)
	}
}
