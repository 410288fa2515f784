package com.prilanor.android.common.bean

/** A created recharge order: its bill number and the order string handed to the pay SDK. */
data class CashInResp(
	val billNo: String? = null,
	val orderInfo: String? = null
)
