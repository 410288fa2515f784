package com.prilanor.android.mine.ui.bean

/** The answer to an after-sale submission: the submission, its manuscript and the other party. */
data class NegotiationSubmitBean(
	val submitApplyId: String? = null,
	val manuscriptName: String? = null,
	val targetUserId: String? = null
)
