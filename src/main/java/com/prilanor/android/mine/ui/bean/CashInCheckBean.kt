package com.prilanor.android.mine.ui.bean

/** What the recharge result screen checks: the bill, the pay status and the SDK's pay result. */
data class CashInCheckBean(
	val billNo: String?,
	val status: Int,
	val payResult: String?
)
