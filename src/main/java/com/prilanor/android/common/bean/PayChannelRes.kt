package com.prilanor.android.common.bean

/** A payment channel the server offers, with an optional promotion line. */
data class PayChannelRes(
	val channelType: String? = null,
	val channelName: String? = null,
	val icon: String? = null,
	val hasPromotion: Boolean? = null,
	val promotionDesc: String? = null
)
