package com.prilanor.android.ads.model

/** Where and how an ad slot shows; the ad itself comes from the ad stand-in, which shows none. */
data class OutAdConfig(
	val id: String? = null,
	val type: Int = 1,
	val width: Int = 0,
	val height: Int = 0,
	val channelId: Int = -1,
	val marginBottom: Int? = 0,
	val adType: Int? = 0,
	val clickLimit: Int = 3,
	/** The ad platform to load from; 0 shows no ad. */
	val showFlag: Int = 0,
	val adId: String? = null
)
