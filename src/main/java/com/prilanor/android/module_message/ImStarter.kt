package com.prilanor.android.module_message

import android.content.Context
import android.util.Log
import account.AccountManager
import app.common2.IMSdkInitializer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import common.service.CommonService
import kotlinx.coroutines.GlobalScope
import net.NetRequest
import service.ServiceLocator

/**
 * Starts the IM SDK with the app (through IMSdkInitializer, which brings its events to the main
 * thread) and, once it is connected and a user is signed in, signs that user into IM with the
 * signature the server issues.
 */
object ImStarter {
	/** The IM app id the SDK is set up with (the product's id is not in the tree). */
	const val SDK_APP_ID = 0

	@JvmStatic
	fun start(context: Context) {
		IMSdkInitializer().initSdk(context, SDK_APP_ID, V2TIMSDKConfig(), object : V2TIMSDKListener() {
			override fun onConnectSuccess() {
				login()
			}

			override fun onUserSigExpired() {
				login()
			}
		})
		// a user who signs in later is signed into IM too
		LiveEventBus.get<Boolean>(LiveDataBusEvent.login.LOGIN_SUCCESS).observeForever { login() }
	}

	/** Signs the signed-in user into IM; does nothing for a visitor. */
	@JvmStatic
	@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
	fun login() {
		if (!AccountManager.isLoggedIn()) return
		NetRequest.request(GlobalScope, { ServiceLocator.instance.get(CommonService::class.java).getImSignId() }, false) { res ->
			val userId = res?.userId ?: return@request
			V2TIMManager.getInstance().login(userId, res.userSig, object : V2TIMCallback {
				override fun onSuccess() {
					LiveEventBus.get<Boolean>(LiveDataBusEvent.login.INSTANCE.getIM_LOGIN()).post(true)
				}

				override fun onError(code: Int, desc: String?) {
					Log.i("qc_im", "login $code $desc")
				}
			})
		}
	}
}
