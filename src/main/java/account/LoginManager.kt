package account

/** Login state of the app: the same account AccountManager keeps. */
object LoginManager {
	@JvmStatic
	fun isLogin(): Boolean = AccountManager.isLoggedIn()

	@JvmStatic
	fun isLoggedIn(): Boolean = AccountManager.isLoggedIn()

	@JvmStatic
	fun logout() = AccountManager.logout()
}
