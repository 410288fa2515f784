package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard calls by view or activity. */
object KeyboardUtils {
	@JvmStatic
	fun hideSoftInput(view: View) {
		(view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
	}

	@JvmStatic
	fun hideSoftInput(activity: Activity) = KeyboardUtil.hideInput(activity)

	@JvmStatic
	fun toggleSoftInput(view: View) {
		view.requestFocus()
		(view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
	}
}
