package com.prilanor.android.common.extensions

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** Runs work on the main thread after a delay, unless the activity is finishing or gone by then. */
object ActivityExtensions {
	private val mainHandler = Handler(Looper.getMainLooper())

	@JvmStatic
	fun postDelayed(activity: Activity, delayMillis: Long, block: () -> Unit) {
		mainHandler.postDelayed({
			if (!activity.isFinishing && !activity.isDestroyed) {
				block()
			}
		}, delayMillis)
	}

	@JvmStatic
	fun runDelayed(activity: Activity, delayMillis: Long, block: () -> Unit) = postDelayed(activity, delayMillis, block)
}

/** Runs [block], which closes the screen, [delayMillis] from now while the activity is still open. */
fun Activity.setDelayFinish(delayMillis: Long, block: () -> Unit) = ActivityExtensions.postDelayed(this, delayMillis, block)
