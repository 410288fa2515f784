package com.prilanor.android.homemodule.ui.bean

/** The outcome of submitting an order: a code (4004 reselect, 4005 pay failure), a message and data. */
data class SubmitOrderBean(var code: Int = 0, var message: String? = null, var data: String? = null)
