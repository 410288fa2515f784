package com.prilanor.android.common.bean

/** What a share carries: title, description, link and image. */
data class CommonShareBean(
	val title: String? = null,
	val desc: String? = null,
	val url: String? = null,
	val image: String? = null,
	val content: String? = null
)
