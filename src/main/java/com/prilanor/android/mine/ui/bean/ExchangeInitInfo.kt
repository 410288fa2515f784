package com.prilanor.android.mine.ui.bean

/** The coin exchange page: coin and cash balances and the exchange's rate and limits. */
data class ExchangeInitInfo(
	val coin: Balance? = null,
	val amount: Balance? = null,
	val exchange: Exchange? = null
) {
	data class Balance(val balance: String? = null)

	/**
	 * [rate] coins per unit of cash, [allowWithdrawAmount] the most that may be typed,
	 * [availableAmount] the quota left and [availableText] how the quota works.
	 */
	data class Exchange(
		val text: String? = null,
		val rate: String? = null,
		val allowWithdrawAmount: String? = null,
		val availableAmount: String? = null,
		val availableText: String? = null
	)
}
