package com.prilanor.android.common.bean

/** A video's monitor settings: comment, like and dislike thresholds, the remark, alert and vibration switches. */
data class StarMonitorDetail(
	val commentUpCount: String? = null,
	val likeUpCount: String? = null,
	val likeDownCount: String? = null,
	val name: String? = null,
	val isAlert: Int? = null,
	val isVibrate: Int? = null
)
