package com.prilanor.android.ibase.bean

/** A result that is itself a server envelope: a code, a message and untyped data. */
open class CustomResponseBody(val code: Int? = null, val message: String? = null, val data: Any? = null)
