package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.view.View

/** Shows [text] (a page's rules) in a small popup below [anchor]; a tap outside closes it. */
fun showRulePopup(context: Context, anchor: View, text: String?): PopupWindow {
	val content = TextView(context).apply {
		this.text = text
		textSize = 12f
		setTextColor(Color.WHITE)
		setBackgroundColor(0xCC000000.toInt())
		val pad = (8 * context.resources.displayMetrics.density).toInt()
		setPadding(pad, pad, pad, pad)
	}
	return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
		setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		isOutsideTouchable = true
		showAsDropDown(anchor)
	}
}
