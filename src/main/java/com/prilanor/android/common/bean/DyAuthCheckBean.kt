package com.prilanor.android.common.bean

/** How Douyin authorization goes: type "h5" means by the QR image at [h5AuthUrl]. */
data class DyAuthCheckBean(
	val type: String? = null,
	val h5AuthUrl: String? = null
)
