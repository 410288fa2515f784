package com.prilanor.android.mine.ui.bean

/** One entry of a mine tab block; actionType "link", "dialog" or "alert" says what [content] is. */
data class QcNick(
	val title: String? = null,
	val subTitle: String? = null,
	val content: String? = null,
	val actionType: String? = null,
	val subscriptUrl: String? = null,
	val backgroundImage: QcImage? = null,
	val coverImage: QcImage? = null
)

data class QcImage(val url: String? = null)
