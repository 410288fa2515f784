package model

import app.mine.repository.InviteRepository

/** The invite page's data: the share content of a share type (8 the invite page). */
class InviteFriendModel {
	private val repository = InviteRepository()

	fun getShareContent(type: Int) = repository.getShareContent(type)
}
