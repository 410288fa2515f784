package com.prilanor.android.common.bean

/**
 * One uploaded picture of a task: its display name and the stored file's name; [value] is the
 * local path of a picture not uploaded yet (kept on the device, not sent).
 */
data class CattlePeopleImageDetailBean(
	val name: String? = null,
	val fileName: String? = null,
	@Transient val value: String? = null
)
