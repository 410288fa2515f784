package com.prilanor.android.mine.ui.bean

/** A commission role: its name and pendant icon. */
data class CommissionRoleDetail(
	val name: String? = null,
	val icon: String? = null
)
