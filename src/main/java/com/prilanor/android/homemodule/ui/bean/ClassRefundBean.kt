package com.prilanor.android.homemodule.ui.bean

/** The answer to a refund application: the refund's number, to read its status by. */
data class ClassRefundBean(var refundNo: String? = null)
