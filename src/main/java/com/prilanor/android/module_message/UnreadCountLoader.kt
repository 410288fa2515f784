package com.prilanor.android.module_message

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import account.AccountManager
import app.common2.MessageCountHelper
import app.common2.RedDotManager
import common.service.CommonService
import net.NetRequest
import service.ServiceLocator

/**
 * Fetches the signed-in user's unread message count and hands it to the red dots: RedDotManager
 * (the home message icon) and the message count helper (the message tab of the tab host).
 */
object UnreadCountLoader {
	@JvmStatic
	fun load(owner: LifecycleOwner) {
		if (!AccountManager.isLoggedIn()) {
			// a visitor has no unread messages: the count the last user left goes
			RedDotManager.INSTANCE.setDotCount(0)
			MessageCountHelper.count = 0
			return
		}
		NetRequest.request(owner.lifecycleScope, {
			ServiceLocator.instance.get(CommonService::class.java).getUnreadCount()
		}, false) {
			// an answer that comes after a sign-out counts none: the badge is the signed-in user's
			val count = if (AccountManager.isLoggedIn()) it?.totalCount ?: 0 else 0
			RedDotManager.INSTANCE.setDotCount(count)
			MessageCountHelper.count = count
		}
	}
}
