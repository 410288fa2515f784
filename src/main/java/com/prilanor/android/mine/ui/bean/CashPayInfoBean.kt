package com.prilanor.android.mine.ui.bean

/**
 * The coin recharge's information: the tiers offered ([priceList]), the most coins one recharge
 * may buy ([maxCoin], none for no limit) and whether recharge is blocked for this account ([limited]).
 */
data class CashPayInfoBean(
	val coin: String? = null,
	val desc: String? = null,
	val priceList: List<PriceInfoBean>? = null,
	val maxCoin: String? = null,
	val limited: Boolean? = null
)
