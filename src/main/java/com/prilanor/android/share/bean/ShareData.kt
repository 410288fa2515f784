package com.prilanor.android.share.bean

/** What a share carries: its type, title, description, image part and link. */
data class ShareData(
	val shareType: Int = 0,
	val title: String? = null,
	val description: String? = null,
	val imageShare: ImageShareData? = null,
	val url: String? = null
)
