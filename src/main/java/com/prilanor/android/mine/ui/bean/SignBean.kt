package com.prilanor.android.mine.ui.bean

/**
 * The answer to a sign-in: the reward and its words; [noticeSwitch] 1 when sign-in reminders are on,
 * and the page [link] opened when they are.
 */
data class SignBean(
	val score: String? = null,
	val content: String? = null,
	val noticeSwitch: Int? = null,
	val link: String? = null
) {
	/** The reward as shown: the score won, "+" first. */
	fun returnSignValue(): String = "+" + (score ?: "0")
}
