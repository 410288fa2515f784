package util

import android.content.Context
import android.content.res.Resources

/** Screen size and dp/px conversion from the display metrics. */
class ScreenUtils private constructor(private val context: Context) {
	fun getWidth(): Int = context.resources.displayMetrics.widthPixels

	fun getHeight(): Int = context.resources.displayMetrics.heightPixels

	companion object {
		@JvmStatic
		fun instance(context: Context) = ScreenUtils(context)

		@JvmStatic
		fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

		@JvmStatic
		fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

		@JvmStatic
		fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

		@JvmStatic
		fun getStatusBarHeight(): Int {
			val res = Resources.getSystem()
			val id = res.getIdentifier("status_bar_height", "dimen", "android")
			return if (id > 0) res.getDimensionPixelSize(id) else 0
		}
	}
}
