package util

/** Sizes in dp turned into pixels of the current screen. */
object DensityUtil {
	@JvmStatic
	fun dpToPx(dp: Int): Int = ScreenUtils.dp2px(dp)
}
