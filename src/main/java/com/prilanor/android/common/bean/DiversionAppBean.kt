package com.prilanor.android.common.bean

/** Where to download the diverted app, and the MD5 its file must have. */
data class DiversionAppBean(
	val url: String? = null,
	val fileMD5: String? = null
)
