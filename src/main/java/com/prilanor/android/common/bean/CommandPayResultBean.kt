package com.prilanor.android.common.bean

/** A pay result posted on the bus ("mine_pay_command") for the web page: 1 paid, 2 not paid; [msg] says why. */
data class CommandPayResultBean(val result: Int = 0, val msg: String? = null)
