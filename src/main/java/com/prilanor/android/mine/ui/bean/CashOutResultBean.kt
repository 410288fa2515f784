package com.prilanor.android.mine.ui.bean

/** A cash-out application's result (older endpoint). */
data class CashOutResultBean(val amount: String? = null, val content: String? = null)
