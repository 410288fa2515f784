package com.prilanor.android.mine.ui.bean

/** Today's sign-in state: signStatus 1 when signed; [link] is the sign-in page. */
data class Sign(
	val signStatus: Int = 0,
	val showFlag: Int = 0,
	val link: String? = null
)
