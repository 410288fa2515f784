package com.prilanor.android.common.bean

/** The hot music rank (MaterialApi.getHotMusic): a page of rows; [wp] asks for the next, [isEnd] 1 on the last. */
data class MaterialMusicRes(
	val list: List<Any>? = null,
	val wp: String? = null,
	val isEnd: Int = 0
)
