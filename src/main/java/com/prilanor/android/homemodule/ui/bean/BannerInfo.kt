package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** One home banner: [cover] is its picture, [link] what a tap opens. */
data class BannerInfo(
	val cover: String? = null,
	val link: String? = null
) : Serializable
