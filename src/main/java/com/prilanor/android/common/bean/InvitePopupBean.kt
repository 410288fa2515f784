package com.prilanor.android.common.bean

/** The invite popup the server sends with a login: shown when [isShow] is 1. */
data class InvitePopupBean(
	var isShow: Int = 0,
	val image: String? = null,
	val closeText: String? = null
) {
	/** Same as [isShow]. */
	var show: Int
		get() = isShow
		@JvmName("setShowAlias")
		set(value) {
			isShow = value
		}
}
