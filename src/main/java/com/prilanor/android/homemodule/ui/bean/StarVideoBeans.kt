package com.prilanor.android.homemodule.ui.bean

/** One video of an influencer: its title, cover, counts and the [link] of its detail page. */
data class StarVideoInfo(
	val title: String? = null,
	val cover: String? = null,
	val likeCount: Long = 0,
	val duration: Int = 0,
	val isPromotion: Int = 0,
	val link: String? = null
)

/** A page of an influencer's videos; [wp] is the cursor of the next page, [isEnd] marks the last one. */
data class StarVideoResp(
	val list: List<StarVideoInfo>? = null,
	val wp: String? = null,
	val isEnd: Boolean = false
)
