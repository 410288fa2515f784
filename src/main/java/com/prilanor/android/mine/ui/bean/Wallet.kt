package com.prilanor.android.mine.ui.bean

/** The wallet block of the mine tab: cash, coins, score; showFlag 2 hides it. */
data class Wallet(
	val amount: String? = null,
	val coin: String? = null,
	val score: String? = null,
	val showFlag: Int = 0
)
