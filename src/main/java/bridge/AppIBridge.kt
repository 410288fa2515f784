package bridge

import userinfo.UserInfoUtil

/** What the app knows of the signed-in user, for pages outside the mine tab. */
object AppIBridge {
	/** The user's nickname as last loaded. */
	@JvmStatic
	fun getUserName(): String = UserInfoUtil.getNickName()

	/** The user's avatar URL as last loaded. */
	@JvmStatic
	fun getAvatar(): String = UserInfoUtil.getHeadUrl()
}
