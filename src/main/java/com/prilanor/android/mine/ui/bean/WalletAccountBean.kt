package com.prilanor.android.mine.ui.bean

import com.google.gson.annotations.SerializedName

/** The payee account cash goes to; [isValid] 1 when it can be used, else [notValidContent] says why
 * ([warnContent] on the account page). */
data class WalletAccountBean(
	val name: String? = null,
	val aliPayAccount: String? = null,
	var phone: String? = null,
	@SerializedName("isValid") val valid: Int = 1,
	val notValidContent: String? = null,
	val warnContent: String? = null
) {
	fun isValid(): Int = valid
}
