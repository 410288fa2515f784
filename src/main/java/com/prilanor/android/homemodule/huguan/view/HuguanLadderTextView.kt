package com.prilanor.android.homemodule.huguan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.dpToPx
import com.prilanor.android.homemodule.ui.bean.HuguanRoomConfig

/**
 * The room tiers in a row ("N人房"): a tap chooses a tier and tells [onSelected]; the tier the
 * server marks selected (else the first) is chosen when the tiers are set.
 */
class HuguanLadderTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
	private var configs: List<HuguanRoomConfig> = emptyList()
	private var onSelected: ((HuguanRoomConfig) -> Unit)? = null

	var selectedIndex = -1
		private set

	init {
		orientation = HORIZONTAL
	}

	fun setRoomConfigs(list: List<HuguanRoomConfig>?, onSelected: (HuguanRoomConfig) -> Unit) {
		configs = list ?: emptyList()
		this.onSelected = onSelected
		removeAllViews()
		configs.forEachIndexed { index, config ->
			val tv = TextView(context)
			tv.gravity = Gravity.CENTER
			tv.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
			tv.text = "${config.roomCapacity}人房"
			tv.setOnClickListener { select(index) }
			addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		}
		selectedIndex = -1
		if (configs.isNotEmpty()) select(configs.indexOfFirst { it.selected == 1 }.coerceAtLeast(0))
	}

	fun select(index: Int) {
		selectedIndex = index
		for (i in 0 until childCount) {
			val tv = getChildAt(i) as TextView
			tv.isSelected = i == index
			tv.setTextColor(if (i == index) Color.parseColor("#1DD1FC") else Color.parseColor("#8081A7"))
		}
		onSelected?.invoke(configs[index])
	}
}
