package com.prilanor.android.common.bean

/** The answer to a phone check: whether the phone entered is the bound one. */
data class PhoneVerifyResultBean(val isEqual: Int = 0, val title: String? = null)
