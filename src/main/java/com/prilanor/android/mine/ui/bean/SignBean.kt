package com.prilanor.android.mine.ui.bean

/** The answer to a sign-in: the reward and its words. */
data class SignBean(
	val score: String? = null,
	val content: String? = null
)
