package com.prilanor.android.common.bean

/** The safety check before applying for a task: [code] 0 pass, 1 toast [msg], 2 report and close. */
data class SafeCheckBean(
	val code: Int = 0,
	val msg: String? = null
)
