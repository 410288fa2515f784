package com.prilanor.android.mine.ui.bean

/** A menu block of the older mine page. */
data class Resource(
	val type: Int = 0,
	val list: List<ResourceInfo>? = null
)
