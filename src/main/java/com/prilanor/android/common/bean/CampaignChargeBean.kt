package com.prilanor.android.common.bean

import java.io.Serializable

/**
 * The home page's campaign pop-up (HomeApi.getCampaignChargePopup): [type] 1 is the free-coupon
 * dialog, 2 the campaign dialog; [showFlag] 1 shows the floating ad button, 2 hides it.
 */
data class CampaignChargeBean(
	val type: Int = 0,
	val showFlag: Int = 0,
	val fansCar: ChargeBean? = null,
	val fansInc: ChargeBean? = null,
	val popImage: IconImageBean? = null
) : Serializable

/** One offer of a campaign: its images and the route [content] opened after charging. */
data class ChargeBean(
	val textImage: IconImageBean? = null,
	val iconImage: IconImageBean? = null,
	val clickImage: IconImageBean? = null,
	val content: String? = null
) : Serializable

data class IconImageBean(val url: String? = null) : Serializable
