package com.prilanor.android.ibase.bean

/** The server's envelope: `{"status": {"code": 1001, "msg": ""}, "result": ...}`; 1001 is success. */
open class ResponseBody<T>(val status: Status? = null, val result: T? = null)

data class Status(var code: Int? = null, var msg: String? = null)
