package com.prilanor.android.mine.ui.bean

/** A page of wallet records; [wp] asks for the next page. */
data class ScoreListBean(
	val list: List<RecordsBean> = emptyList(),
	val wp: String? = null,
	val isEnd: Boolean = true
)
