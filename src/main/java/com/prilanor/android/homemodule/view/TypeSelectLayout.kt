package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean

/** The chosen tags shown as a row of chips; [itemConfig] sizes the chips. */
class TypeSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	class ItemConfig {
		var itemPadding: Int = 0
		var itemWidth: Int = LayoutParams.WRAP_CONTENT
		var itemTextPadding: Int = 0
		var itemHeight: Int = LayoutParams.WRAP_CONTENT
		var itemTextMargin: Int = 0
	}

	val itemConfig = ItemConfig()

	init {
		orientation = HORIZONTAL
	}

	/** Shows the tags of [json], a ReceiverTypeListBean as JSON. */
	fun setViewData(json: String?) {
		removeAllViews()
		val bean = runCatching { Gson().fromJson(json, ReceiverTypeListBean::class.java) }.getOrNull() ?: return
		bean.tagList.orEmpty().forEach { tag ->
			val chip = TextView(context)
			chip.text = tag.name
			chip.gravity = Gravity.CENTER
			chip.setPadding(itemConfig.itemTextPadding, itemConfig.itemPadding, itemConfig.itemTextPadding, itemConfig.itemPadding)
			addView(chip, LayoutParams(itemConfig.itemWidth, itemConfig.itemHeight).apply { marginEnd = itemConfig.itemTextMargin })
		}
	}
}
