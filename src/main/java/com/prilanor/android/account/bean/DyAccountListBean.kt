package com.prilanor.android.account.bean

/** The Douyin accounts bound to the user. */
data class DyAccountListBean(val list: MutableList<DyAccountItemBean> = mutableListOf())

/**
 * One bound Douyin account. Status 2 or 4 means the account must be handled through [link]
 * instead of being switched to.
 */
data class DyAccountItemBean(
	val id: String? = null,
	val dyUId: String? = null,
	val nickName: String? = null,
	val avatar: String? = null,
	val status: Int = 0,
	val link: String? = null
)
