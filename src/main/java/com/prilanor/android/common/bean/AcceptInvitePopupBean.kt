package com.prilanor.android.common.bean

/** The popup offering to accept an invite found on the clipboard. */
data class AcceptInvitePopupBean(
	val avatar: String? = null,
	val desc: String? = null,
	val closeText: String? = null,
	val confirmInviteImage: String? = null,
	val shearPlateContent: String? = null
)
