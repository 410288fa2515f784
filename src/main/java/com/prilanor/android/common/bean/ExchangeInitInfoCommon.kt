package com.prilanor.android.common.bean

/** The exchange rate between cash and coins. */
data class ExchangeInitInfoCommon(val exchange: Exchange? = null) {
	data class Exchange(val rate: Double = 1.0)
}
