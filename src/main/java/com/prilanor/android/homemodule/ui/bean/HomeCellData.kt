package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** One banner cell ("niche") of a section: its picture, and the action it runs with [content]. */
data class HomeCellData(
	val content: String? = null,
	val actionType: String? = null,
	val coverImage: CoverImage? = null
) : Serializable
