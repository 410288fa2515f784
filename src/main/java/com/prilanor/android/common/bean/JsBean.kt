package com.prilanor.android.common.bean

/** A message between a web page and the app: the command's name and its data. */
data class JsBean(val type: String? = null, val data: Data? = null)
