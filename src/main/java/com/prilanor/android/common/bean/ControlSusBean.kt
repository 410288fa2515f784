package com.prilanor.android.common.bean

/**
 * One step of the "back to app" float's countdown: at [time] ms left, show [title];
 * type 0 makes the float clickable (back), type 1 only shows the title.
 */
data class ControlSusBean(val type: Int = 0, val title: String? = null, val time: Long = 0L) {
	val isClickType: Boolean
		get() = type == 0
	val isShowTitleType: Boolean
		get() = type == 1
}
