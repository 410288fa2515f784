package com.prilanor.android.common.bean

/** The official WeChat account card: its name, description, avatar and QR code, and what a share carries. */
data class OfficialResp(
	val name: String? = null,
	val desc: String? = null,
	val avatar: String? = null,
	val qrCode: String? = null,
	val shareTitle: String? = null,
	val shareContent: String? = null
)
