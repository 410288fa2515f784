package account

import utils.KvStore

/** The signed-in account: login keeps its id and token in the key-value store. */
object AccountManager {
	@JvmField
	val instance = this

	@JvmStatic
	fun isLoggedIn(): Boolean = !KvStore.getString("login_token", "").isNullOrEmpty()

	@JvmStatic
	fun logout() {
		KvStore.remove("login_token")
		KvStore.remove("login_userId")
	}

	@JvmStatic
	fun clear() = logout()

	@JvmStatic
	fun clearUser() = logout()
}
