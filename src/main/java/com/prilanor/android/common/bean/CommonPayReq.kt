package com.prilanor.android.common.bean

/** A recharge to pay: the amount of money and, in [pay_extra], the coins it buys. */
data class CommonPayReq(
	val money: String? = null,
	val pay_extra: PayReqExtra? = null
)

/** The extra of a recharge: how many coins it buys. */
data class PayReqExtra(val coins: String? = null)
