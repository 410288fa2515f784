package com.prilanor.android.common.bean

/** The result of exchanging coins. */
data class ExchangeResultBeanCommon(val coin: String? = null, val amount: String? = null)
