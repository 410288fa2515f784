package com.prilanor.android.mine.ui.bean

/** The coin recharge's information. */
data class CashPayInfoBean(val coin: String? = null, val desc: String? = null)
