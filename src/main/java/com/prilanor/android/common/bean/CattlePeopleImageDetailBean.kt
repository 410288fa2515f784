package com.prilanor.android.common.bean

/** One uploaded picture of a task: its display name and the stored file's name. */
data class CattlePeopleImageDetailBean(
	val name: String? = null,
	val fileName: String? = null
)
