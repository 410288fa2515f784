package com.prilanor.android.ibase.bean

/** The server's envelope: `{"status": {"code": 1001, "msg": ""}, "result": ...}`; 1001 is success. */
open class ResponseBody<T>(val status: Status? = null, val result: T? = null)

data class Status(val code: Int? = null, val msg: String? = null)
