package com.prilanor.android.homemodule.ui.bean

/** A refund's state: its order, reason, amount and status. */
data class ClassRefundDetailBean(
	var refundNo: String? = null,
	var orderNo: String? = null,
	var reason: String? = null,
	var realAmount: String? = null,
	var refundStatus: Int = 0
)
