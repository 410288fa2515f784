package com.prilanor.android.mine.ui.bean

/** The after-sale contents of a submission. */
data class NegotiationAppealInfoBean(val list: List<String>? = null)
