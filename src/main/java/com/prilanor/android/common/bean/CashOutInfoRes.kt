package com.prilanor.android.common.bean

/** A cash-out's progress for the result page. */
data class CashOutInfoRes(
	val status: Int = 0,
	val amount: String? = null,
	val content: String? = null
)
