package com.prilanor.android.mine.ui.bean.videomonitor

/** One monitored video with its growth in fans and likes. */
data class VideoMonitorItemBean(
	val title: String = "",
	val cover: String? = null,
	val link: String = "",
	val set_link: String = "",
	val avatar: String? = null,
	val nickname: String? = null,
	val awemeCount: String? = null,
	val rowFansCount: Long? = null,
	val rowLikeCount: Long? = null,
	val isDeleted: Int = 0,
	val isContributeVideo: Int = 0
) {
	/** The growth as shown: "+5" when it grew, the plain number otherwise; none counts as 0. */
	fun returnRowFansCount(): String = growth(rowFansCount)

	fun returnRowLikeCount(): String = growth(rowLikeCount)

	fun visRowFansCountIcon(): Boolean = (rowFansCount ?: 0L) != 0L

	fun visRowLikeCountIcon(): Boolean = (rowLikeCount ?: 0L) != 0L

	private fun growth(count: Long?): String {
		val n = count ?: 0L
		return if (n > 0L) "+$n" else n.toString()
	}
}
