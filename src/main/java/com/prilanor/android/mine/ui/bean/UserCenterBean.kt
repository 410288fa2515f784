package com.prilanor.android.mine.ui.bean

/** The older mine page's answer (GET app/v2/user/info): profile, wallet, sign-in state and menu resources. */
data class UserCenterBean(
	val userInfo: UserInfoBean? = null,
	val wallet: Wallet? = null,
	val commission: CommissionBean? = null,
	val sign: Sign? = null,
	val resources: List<Resource>? = null
)
