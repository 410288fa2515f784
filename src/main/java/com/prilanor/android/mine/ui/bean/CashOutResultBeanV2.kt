package com.prilanor.android.mine.ui.bean

/** A cash-out application's figures. */
data class CashOutResultBeanV2(
	val applyAmount: String? = null,
	val realAmount: String? = null,
	val serviceFee: String? = null,
	val serviceRate: String? = null
)
