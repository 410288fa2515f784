package com.prilanor.android.mine.ui.bean

/** The account and security page: bound phone and WeChat. */
data class AccountInfoBean(
	val phone: String? = null,
	val isBindWeixin: Int = 0,
	val weixinNickName: String? = null,
	/** The bound phone in full (phone is masked), which the phone check is sent for. */
	val realPhone: String? = null
)
