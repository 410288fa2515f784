package com.prilanor.android.mine.ui.bean

/** The coin wallet's balance. */
data class CoinIndexBean(val coin: String? = null)
