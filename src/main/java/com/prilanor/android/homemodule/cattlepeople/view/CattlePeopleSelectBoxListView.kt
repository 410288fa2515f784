package com.prilanor.android.homemodule.cattlepeople.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.home.core.R2

/**
 * A row of boxes of which one is selected. A tap on a box goes to the click listener, which
 * decides whether to select it ([setSelect]).
 */
class CattlePeopleSelectBoxListView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private var itemClickListener: ((view: View, index: Int, title: String) -> Unit)? = null

	/** The index of the selected box, -1 for none. */
	var selectedIndex: Int = -1
		private set

	init {
		orientation = HORIZONTAL
	}

	/** Makes one box a title. */
	fun setItems(items: Array<String>) {
		removeAllViews()
		items.forEachIndexed { index, title ->
			val box = TextView(context).apply {
				text = title
				gravity = Gravity.CENTER
				setPadding(24, 16, 24, 16)
				setOnClickListener { itemClickListener?.invoke(it, index, getItemText(index)) }
			}
			addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		}
		setSelect(selectedIndex)
	}

	fun setItemClickListener(listener: (view: View, index: Int, title: String) -> Unit) {
		itemClickListener = listener
	}

	/** Selects a box without telling the listener. */
	fun setDefaultSelect(index: Int) {
		setSelect(index)
	}

	fun setItemText(index: Int, text: String) {
		(getChildAt(index) as? TextView)?.text = text
	}

	fun getItemText(index: Int): String = (getChildAt(index) as? TextView)?.text?.toString() ?: ""

	fun setSelect(index: Int) {
		selectedIndex = index
		for (i in 0 until childCount) {
			val box = getChildAt(i) as? TextView ?: continue
			box.isSelected = i == index
			box.setTextColor(ContextCompat.getColor(context, if (i == index) R2.color.color_00BAE6 else R2.color.color_2F2F2F))
		}
	}
}
