package com.prilanor.android.mine.ui.bean

/** The answer to an after-sale submission. */
data class NegotiationSubmitBean(val submitApplyId: String? = null)
