package com.prilanor.android.common.bean

/** The app's message to a web page carrying a pay result. */
data class JsPayBean(val type: String? = null, val data: CommandPayResultBean? = null)
