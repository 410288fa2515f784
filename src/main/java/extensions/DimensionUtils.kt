package extensions

import app.common.IntFormatKt

/** dp to px on the device's screen. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = IntFormatKt.dpToPx(dp)
}
