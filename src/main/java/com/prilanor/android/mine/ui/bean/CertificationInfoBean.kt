package com.prilanor.android.mine.ui.bean

/** The user's real-name certification. */
data class CertificationInfoBean(
	val realName: String? = null,
	val idCard: String? = null,
	val certificateName: String? = null
)
