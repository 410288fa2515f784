package com.prilanor.android.mine.ui.bean.invitefriend

/** The invite page: posters to share and the invite rules. */
data class InviteFriendBean(
	val posters: List<String>? = null,
	val inviteCode: String? = null,
	val rule: String? = null,
	/** The poster images of the carousel. */
	val inviteImageList: List<String>? = null
)
