package com.prilanor.android.mine.ui.bean

/** What the cash-out screen shows (GET /api/v2/wallet/withdraw/info). */
data class WithDrawInfoBean(
	val wallet: WalletInfoBean = WalletInfoBean(),
	val account: WalletAccountBean? = null,
	val resultContent: String? = null,
	val rules: List<String>? = null
)
