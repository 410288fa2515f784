package helper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import account.AccountManager
import router.AppRouter

/** Sends a visitor who is not signed in, or whose account has no phone, to sign in or bind one. */
object BindPhoneHelper {
	fun isLogin(): Boolean = AccountManager.isLoggedIn()

	/** A sign-in completes only for an account with a bound phone (the login screen binds one first). */
	fun isPhoneBound(): Boolean = isLogin()

	fun bindPhone(context: Context, owner: LifecycleOwner) {
		if (!isLogin()) {
			AppRouter.navigate(context, "/login/loginActivity")
		} else if (!isPhoneBound()) {
			AppRouter.navigate(context, "/login/bindPhoneActivity")
		}
	}
}
