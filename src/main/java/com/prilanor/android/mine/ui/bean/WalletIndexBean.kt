package com.prilanor.android.mine.ui.bean

/** The wallet's balances (GET /api/v1/wallet/index). */
data class WalletIndexBean(
	val score: Balance? = null,
	val amount: Balance? = null,
	val coin: Balance? = null
) {
	data class Balance(val balance: String? = null)
}
