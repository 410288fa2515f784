package util

import android.app.Activity
import android.app.Application

/** Scales the density so that every screen is 375dp wide, as the layouts are designed. */
object DensityAdapter {
	private const val DESIGN_WIDTH_DP = 375f

	@JvmStatic
	fun setCustomDensity(activity: Activity, app: Application) {
		val appMetrics = app.resources.displayMetrics
		val density = appMetrics.widthPixels / DESIGN_WIDTH_DP
		val scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density)
		for (metrics in listOf(appMetrics, activity.resources.displayMetrics)) {
			metrics.density = density
			metrics.scaledDensity = scaledDensity
			metrics.densityDpi = (160 * density).toInt()
		}
	}
}
