package com.prilanor.android.common.bean.detection

/** The Douyin account diagnosed by default: whether one is authorised, and who it is. */
data class DetectionInfoResp(
	val isAuth: Int = 0,
	val nickname: String? = null,
	val avatar: String? = null,
	val openId: String? = null
)
