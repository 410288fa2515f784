package com.prilanor.android.mine.ui.bean

/** The balance-convert page (GET /api/v1/wallet/convertDetail). */
data class BalanceIndexBean(
	val scoreBalance: String? = null,
	val covertibleAmount: String? = null,
	val allowedCharge: Boolean = false,
	val chargeDescription: String? = null
)
