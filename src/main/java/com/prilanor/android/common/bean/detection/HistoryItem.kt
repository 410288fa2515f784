package com.prilanor.android.common.bean.detection

/** One past diagnosis: its record id, the account, when it ran, its score and report page. */
data class HistoryItem(
	val id: String? = null,
	val nickname: String? = null,
	val createTime: String? = null,
	val score: Int = 0,
	val url: String? = null
)
