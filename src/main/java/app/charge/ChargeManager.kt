package app.charge

import account.AccountManager
import router.AppRouter

/**
 * Gate for actions that need a signed-in account: with one, the action's callback runs at once;
 * without, the user is sent to login and the callback does not run.
 */
class ChargeManager {
	companion object {
		@JvmField
		val instance = this

		@JvmStatic
		fun isLogin(): Boolean = AccountManager.isLoggedIn()

		@JvmStatic
		fun charge(callback: ChargeCallback?) {
			if (isLogin()) {
				callback?.onSuccess()
			} else {
				AppRouter.navigate("/login/loginActivity")
			}
		}

		@JvmStatic
		fun request(callback: ChargeCallback?) = charge(callback)
	}
}
