package com.prilanor.android.mine.ui.bean

/** The cash that can be taken out. */
data class WalletInfoBean(val amount: String? = null)
