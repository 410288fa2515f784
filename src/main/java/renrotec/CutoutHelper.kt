package renrotec

import android.content.Context

/** Converts between pixels and dp for screens that lay views out around the display cutout. */
object CutoutHelper {
	@JvmField
	val helper = this

	/** The full height of the display the context shows on, cutout and bars included, in pixels. */
	fun getHeight(context: Context): Int {
		val metrics = android.util.DisplayMetrics()
		(context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).defaultDisplay.getRealMetrics(metrics)
		return metrics.heightPixels
	}

	@JvmStatic
	fun px2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

	@JvmStatic
	fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
