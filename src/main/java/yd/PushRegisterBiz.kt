package yd

import com.igexin.sdk.PushManager
import com.prilanor.android.ibase.IBaseApp

/** Ties the push client to the logged-in user: the user id becomes the push alias. */
object PushRegisterBiz {
	@JvmStatic
	fun register(userId: String?, token: String?) {
		if (userId.isNullOrEmpty() || token.isNullOrEmpty()) return
		PushManager.getInstance().bindAlias(IBaseApp.getInstance(), userId)
	}
}
