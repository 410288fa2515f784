package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.CashInCheckBean
import common.service.CommonService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.NetRequest
import service.ServiceLocator

/**
 * The recharge result: asks the server about the bill once a second for about ten seconds.
 * [getCashInStatus] is 0 while waiting, 1 once the server reports the bill paid (a result comes
 * back), 2 when it never does; a call that gets no answer sets [getNetworkError].
 */
class CashInResultVM : JetPackBaseViewModel() {
	private val cashInStatus = MutableLiveData<Int>()
	private val networkError = MutableLiveData<Boolean>()

	/** The pay channel's name, shown in the failure hint. */
	var payChannel: String? = null

	fun getCashInStatus(): MutableLiveData<Int> = cashInStatus

	fun getNetworkError(): MutableLiveData<Boolean> = networkError

	fun checkCashIn(bean: CashInCheckBean) {
		cashInStatus.value = 0
		viewModelScope.launch {
			repeat(POLLS) {
				val body = runCatching {
					ServiceLocator.getInstance().get(CommonService::class.java).checkCashInResult(bean.billNo, bean.payResult, payChannel)
				}.getOrNull()
				if (body == null) {
					networkError.value = true
					return@launch
				}
				if (body.status?.code == NetRequest.SUCCESS_CODE && body.result != null) {
					cashInStatus.value = 1
					return@launch
				}
				delay(INTERVAL_MS)
			}
			cashInStatus.value = 2
		}
	}

	private companion object {
		const val POLLS = 10
		const val INTERVAL_MS = 1000L
	}
}
