package com.prilanor.android.homemodule.ui.bean

/** A page of a rank list: its rows, whether it is the last page and the cursor of the next one. */
data class ExamineRankDataWrap(
	val list: List<ExamineRankDataItem>? = null,
	val isEnd: Boolean = false,
	val wp: String? = null
)

/** One rank row; [type] is the rank it was loaded for. */
data class ExamineRankDataItem(var type: Int = 0)

/** The ad configs of a channel (AdsApi.fetchAdConfig). */
data class AdvListBean(val list: List<Any>? = null)
