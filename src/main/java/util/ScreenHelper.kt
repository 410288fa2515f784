package util

/** Margins shared by screens. */
object ScreenHelper {
	/** The default side margin, 16 dp in pixels. */
	@JvmStatic
	fun defaultMargin(): Int = ScreenUtils.dp2px(16)
}
