package tips

import android.app.Activity
import android.app.AlertDialog

/** Explains a form field: a small dialog with [text] and one button. */
fun Activity.showTip(text: String) {
	if (isFinishing) return
	AlertDialog.Builder(this).setMessage(text).setPositiveButton("我知道了", null).show()
}
