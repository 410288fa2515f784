package com.prilanor.android.mine.ui.bean

/** One recharge tier: [coin] coins for [price] yuan, the server's [productId] and an optional corner badge ([leftTopIcon]). */
data class PriceInfoBean(
	val coin: String? = null,
	val price: String? = null,
	val productId: String? = null,
	val leftTopIcon: String? = null
)
