package keyboard

import android.app.Activity
import util.KeyboardUtil

/** Keyboard helpers (see [KeyboardUtil]). */
object Utils {
    /** Hides the soft keyboard of [activity]. */
    @JvmStatic
    fun closeBoard(activity: Activity) = KeyboardUtil.hideInput(activity)
}
