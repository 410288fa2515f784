package com.prilanor.android.common.bean

/** What a pay dialog is asked to collect: the money to pay and what it buys ([pay_extra]). */
data class CommonPayReq(
	val money: String? = null,
	val pay_extra: PayReqExtra? = null
)

/** The coins a recharge buys. */
data class PayReqExtra(
	val coins: String? = null
)
