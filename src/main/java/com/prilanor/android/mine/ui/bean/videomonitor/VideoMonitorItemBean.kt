package com.prilanor.android.mine.ui.bean.videomonitor

/** One monitored video with its growth in fans and likes. */
data class VideoMonitorItemBean(
	val title: String = "",
	val cover: String? = null,
	val link: String? = null,
	val set_link: String? = null,
	val avatar: String? = null,
	val nickname: String? = null,
	val awemeCount: String? = null,
	val rowFansCount: Int = 0,
	val rowLikeCount: Int = 0,
	val isDeleted: Int = 0,
	val isContributeVideo: Int = 0
) {
	fun returnRowFansCount(): String = if (rowFansCount > 0) "+$rowFansCount" else rowFansCount.toString()

	fun returnRowLikeCount(): String = if (rowLikeCount > 0) "+$rowLikeCount" else rowLikeCount.toString()

	fun visRowFansCountIcon(): Boolean = rowFansCount != 0

	fun visRowLikeCountIcon(): Boolean = rowLikeCount != 0
}
