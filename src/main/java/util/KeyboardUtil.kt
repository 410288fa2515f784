package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardUtil {
	private fun manager(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

	/** Hides the keyboard from the activity's focused view (or its window). */
	@JvmStatic
	fun hideInput(activity: Activity) {
		val view = activity.currentFocus ?: activity.window.decorView
		manager(activity).hideSoftInputFromWindow(view.windowToken, 0)
	}

	@JvmStatic
	fun hideKeyboard(activity: Activity) = hideInput(activity)

	/** Focuses [view] and shows the keyboard for it. */
	@JvmStatic
	fun showKeyboard(view: View) {
		view.requestFocus()
		manager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
	}
}
