package com.prilanor.android.ibase.mvvm

/** Events of a list screen: the end of a refresh or of a page load. */
open class BaseListViewModelEvent : BaseViewModelEvent() {
	companion object {
		const val FINISH_REFRESH = "finish_refresh"
	}
}
