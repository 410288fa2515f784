package com.prilanor.android.common.bean

import androidx.databinding.ObservableBoolean

/** A menu entry of the star rank; [type] selects its categories. */
data class StarMenu(val type: Int = 0)

/** A category tab of the star rank; [isSelect] marks the selected tab. */
class StarCategory {
	val isSelect = ObservableBoolean(false)
}
