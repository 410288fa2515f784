package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view into a bitmap, for sharing what a screen shows. */
class ScreenshotUtils {
	companion object {
		@JvmField
		val instance = this

		/**
		 * A [width] x [height] bitmap of [view]; with [measure] the view is first measured and laid
		 * out at that size. Null without a view or with a size of zero.
		 */
		@JvmStatic
		fun capture(view: View?, width: Int, height: Int, measure: Boolean): Bitmap? {
			if (view == null || width <= 0 || height <= 0) return null
			if (measure) {
				view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
				view.layout(0, 0, width, height)
			}
			val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			view.draw(Canvas(bitmap))
			return bitmap
		}
	}
}
