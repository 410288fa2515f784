package com.prilanor.android.common.bean

/** A video's monitor settings: comment, like and dislike thresholds. */
data class StarMonitorDetail(
	val commentUpCount: String? = null,
	val likeUpCount: String? = null,
	val likeDownCount: String? = null
)
