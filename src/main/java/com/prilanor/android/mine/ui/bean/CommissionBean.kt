package com.prilanor.android.mine.ui.bean

/** The user's commission role and invite code. */
data class CommissionBean(
	val inviteCode: String? = null,
	val icon: String? = null,
	val roleDetail: CommissionRoleDetail? = null
)
