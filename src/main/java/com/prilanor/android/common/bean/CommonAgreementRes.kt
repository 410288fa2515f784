package com.prilanor.android.common.bean

/** An agreement text: type "html" means [agreement] is HTML. */
data class CommonAgreementRes(
	val type: String? = null,
	val agreement: String? = null
)
