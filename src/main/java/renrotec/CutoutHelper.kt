package renrotec

import android.content.Context

/** Converts between pixels and dp for screens that lay views out around the display cutout. */
object CutoutHelper {
	@JvmStatic
	fun px2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

	@JvmStatic
	fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
