package utils

import android.graphics.Bitmap
import android.view.View
import util.ScreenshotUtils

/** The image a share carries, rendered from a layout (see ScreenshotUtils.capture). */
class ShareImageUtils {
	companion object {
		@JvmStatic
		fun createImage(view: View?, width: Int, height: Int, measure: Boolean): Bitmap? = ScreenshotUtils.capture(view, width, height, measure)
	}
}
