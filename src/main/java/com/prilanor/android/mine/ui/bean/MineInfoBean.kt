package com.prilanor.android.mine.ui.bean

/** The mine tab's answer (GET /api/v1/user/info): profile, commission role, wallet and the server's menu resources. */
data class MineInfoBean(
	val userInfo: UserInfoBean? = null,
	val commission: CommissionBean? = null,
	val wallet: Wallet? = null,
	val resources: List<QcResource> = emptyList()
)
