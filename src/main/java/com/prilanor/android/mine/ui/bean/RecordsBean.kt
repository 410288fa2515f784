package com.prilanor.android.mine.ui.bean

/** One wallet record. */
data class RecordsBean(
	val type: Int = 0,
	val desc: String? = null,
	val date: String? = null,
	val value: String? = null,
	val pageLink: String? = null
)
