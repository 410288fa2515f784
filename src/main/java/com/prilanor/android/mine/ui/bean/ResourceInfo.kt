package com.prilanor.android.mine.ui.bean

/** One menu entry: actionType says what [content] is. */
data class ResourceInfo(
	val title: String? = null,
	val image: String? = null,
	val content: String = "",
	val actionType: String? = null
)
