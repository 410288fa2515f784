package recorder

import android.os.SystemClock

/** Notes when the message page was last shown to the user. */
object ToastVisibilityRecorder {
	var lastShownAt: Long = 0L
		private set

	fun record() {
		lastShownAt = SystemClock.elapsedRealtime()
	}
}
