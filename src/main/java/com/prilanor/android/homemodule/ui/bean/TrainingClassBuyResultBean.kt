package com.prilanor.android.homemodule.ui.bean

/** A refused purchase: the message and what the user must exchange or recharge first. */
data class TrainingClassBuyResultBean(
	var msg: String? = null,
	var needExchange: String? = null,
	var needChargeCoin: String? = null,
	var needChargeMoney: String? = null,
	/** The order of a purchase that went through. */
	var orderNo: String? = null
)
