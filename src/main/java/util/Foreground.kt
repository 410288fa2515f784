package util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Tracks the activity in front, through the Application's lifecycle callbacks. */
class Foreground : Application.ActivityLifecycleCallbacks {
	private val live = ArrayList<Activity>()

	/** The activity last resumed or, before any resumes, the last one created. */
	var curActivity: Activity? = null
		private set

	val activity: Activity? get() = curActivity
	val currentActivity: Activity? get() = curActivity
	val topActivity: Activity? get() = curActivity

	fun getContext(): Context? = curActivity

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		live.add(activity)
		curActivity = activity
	}

	override fun onActivityResumed(activity: Activity) {
		curActivity = activity
	}

	override fun onActivityDestroyed(activity: Activity) {
		live.remove(activity)
		if (curActivity === activity) curActivity = live.lastOrNull()
	}

	override fun onActivityStarted(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityStopped(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	companion object {
		private val INSTANCE = Foreground()

		@JvmStatic
		fun get(): Foreground = INSTANCE

		@JvmStatic
		fun init(app: Application) = app.registerActivityLifecycleCallbacks(INSTANCE)
	}
}
