package com.prilanor.android.account.bean

import com.prilanor.android.common.bean.InvitePopupBean

/** The server's answer to a login or phone binding. */
data class LoginBean(
	val userId: String? = null,
	val token: String? = null,
	val isBindPhone: Boolean = false,
	val isLogoff: Boolean = false,
	val logoffInfo: String? = null,
	val weixinCode: String = "",
	val invitePopup: InvitePopupBean? = null
)
