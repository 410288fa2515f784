package com.prilanor.android.common.bean

/** An attachment of a manuscript: its display name and its path or server key. */
data class TmpFileBean(
	val name: String? = null,
	var key: String? = null
)
