package account

import app.constant.MKeyConst
import utils.KvStore

/** The signed-in user's id, avatar and name, kept in the key-value store. */
object UserManager {
	@JvmStatic
	fun isLogin(): Boolean = AccountManager.isLoggedIn()

	@JvmStatic
	fun isLoggedIn(): Boolean = AccountManager.isLoggedIn()

	@JvmStatic
	fun getUserId(): String = KvStore.getString(MKeyConst.Account.LOGIN_USER_ID, "").orEmpty()

	@JvmStatic
	fun saveAvatar(avatar: String?) = KvStore.putString(MKeyConst.Account.LOGIN_USER_AVATAR, avatar)

	@JvmStatic
	fun saveName(name: String?) = KvStore.putString(MKeyConst.Account.LOGIN_USER_NAME, name)
}
