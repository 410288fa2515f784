package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import account.LoginManager
import app.mine.service.MineService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.ibase.mvvm.SingleLiveEvent
import service.ServiceLocator
import util.Foreground

/**
 * The confirm-logoff page: sends the logoff application; once accepted the user is logged out and
 * [getLogoffSuccessEvent] fires, a refusal fires [getLogoffDialogEvent] with the server's reason.
 */
class ConfirmLogoffAccountViewModel : JetPackBaseViewModel() {
	private val logoffSuccessEvent = SingleLiveEvent<Any>()
	private val logoffDialogEvent = SingleLiveEvent<Any>()
	private var refusal: String? = null

	fun getLogoffSuccessEvent(): LiveData<Any> = logoffSuccessEvent

	fun getLogoffDialogEvent(): LiveData<Any> = logoffDialogEvent

	fun requestLogoff() {
		request({ ServiceLocator.getInstance().get(MineService::class.java).requestLogoff() }, { _, msg ->
			refusal = msg
			logoffDialogEvent.value = msg ?: ""
		}) {
			LoginManager.logout()
			LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
			logoffSuccessEvent.value = true
		}
	}

	/** Tells why the server refused the logoff. */
	fun showLogoffDialog() {
		val activity = Foreground.get().curActivity ?: return
		NewCommonDialogFragment.Builder(activity)
			.setTitle("无法注销")
			.setContent(refusal ?: "")
			.setConfirmText("知道了")
			.show()
	}
}
