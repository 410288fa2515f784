package com.prilanor.android.ibase.uitls

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Whether any of the app's activities is started, counted through the lifecycle callbacks. */
class AppForegroundUtil private constructor() : Application.ActivityLifecycleCallbacks {
	private var started = 0

	fun isForeground(): Boolean = started > 0

	fun init(app: Application) = app.registerActivityLifecycleCallbacks(this)

	override fun onActivityStarted(activity: Activity) {
		started++
	}

	override fun onActivityStopped(activity: Activity) {
		started--
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
	override fun onActivityResumed(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	override fun onActivityDestroyed(activity: Activity) {}

	companion object {
		@JvmField
		val instance = AppForegroundUtil()
	}
}
