package auth

import utils.KvStore

/** The signed-in user's token, as login stored it. */
object TokenProvider {
	@JvmStatic
	fun getToken(): String = KvStore.getString("login_token", "").orEmpty()
}
