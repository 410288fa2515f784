package com.prilanor.android.mine.ui.bean

/**
 * The result of converting balance: [isSuccess] 1 converted, 2 not converted (with why), and the
 * [title]/[subTitle] the page shows.
 */
data class ExchangeResultBean(
	val amount: String? = null,
	val content: String? = null,
	val isSuccess: Int = 0,
	val title: String? = null,
	val subTitle: String? = null
)
