package com.prilanor.android.mine.ui.bean

/** The user's profile. */
data class UserInfoBean(
	var userId: String? = null,
	var avatarUrl: String? = null,
	var nickName: String? = null,
	var phone: String? = null,
	var wxId: String? = null,
	var isOpenPhone: Int = 0,
	var isOpenWx: Int = 0,
	var authDouyinCount: Int = 0
) {
	fun returnAvatarUrl(): String = avatarUrl ?: ""

	fun returnName(): String = nickName ?: ""

	/** The bound phone, empty when there is none (the user info page reads that as unbound). */
	fun returnPhone(): String = phone.orEmpty()
}
