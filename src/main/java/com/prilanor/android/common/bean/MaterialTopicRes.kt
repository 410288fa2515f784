package com.prilanor.android.common.bean

/** The topic rank (MaterialApi.getTopics): a page of rows; [wp] asks for the next, [isEnd] 1 on the last. */
data class MaterialTopicRes(
	val list: List<Any>? = null,
	val wp: String? = null,
	val isEnd: Int = 0
)
