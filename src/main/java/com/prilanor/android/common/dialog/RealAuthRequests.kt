package com.prilanor.android.common.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common2.PhoneScene
import common.service.CommonService
import net.NetRequest
import service.ServiceLocator

/** The requests of [RealAuthenticationDialog]; failures are shown as toasts by NetRequest. */
internal object RealAuthRequests {
	/** Sends the SMS code of the real-name scene to [phone]. */
	@JvmStatic
	fun sendCode(owner: LifecycleOwner, phone: String, onSent: () -> Unit) {
		NetRequest.request<Any>(owner.lifecycleScope, {
			ServiceLocator.getInstance().get(CommonService::class.java).sendVerification(phone, PhoneScene.REAL_AUTH_SCENE)
		}) { onSent() }
	}

	/** Submits the authentication; [onSuccess] runs once the server accepts it. */
	@JvmStatic
	fun certify(owner: LifecycleOwner, realName: String, idCard: String, phone: String, code: String, onSuccess: () -> Unit) {
		NetRequest.request<Any>(owner.lifecycleScope, {
			ServiceLocator.getInstance().get(CommonService::class.java).certification(realName, idCard, phone, code)
		}) { onSuccess() }
	}
}
