package com.prilanor.android.mine.ui.bean

/** The result of converting balance. */
data class ExchangeResultBean(val amount: String? = null, val content: String? = null)
