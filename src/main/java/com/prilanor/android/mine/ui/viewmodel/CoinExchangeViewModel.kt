package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo
import common.service.CommonService
import service.ServiceLocator
import toast.ToastManager

/** Exchanges cash and coins: loads balances and the rate, then sends an exchange at that rate. */
class CoinExchangeViewModel : JetPackBaseViewModel() {
	private val initInfo = MutableLiveData<ExchangeInitInfo>()
	private var pageType = 2

	fun initInfo(): LiveData<ExchangeInitInfo> = initInfo

	fun loadInitInfo(pageType: Int?) {
		this.pageType = pageType ?: 2
		request({ ServiceLocator.getInstance().get(MineService::class.java).coinExchangeInfo(this@CoinExchangeViewModel.pageType) }, { _, _ -> }) {
			if (it != null) initInfo.value = it
		}
	}

	/** Exchanges [input] at [rate]; on success the balances reload and wallets refresh. */
	fun exchange(input: String, rate: Double, isExchangeCoin: Boolean) {
		launchRequest({ ServiceLocator.getInstance().get(CommonService::class.java).exchangeCoin(input, rate) }) {
			ToastManager.show(if (isExchangeCoin) "兑换轻币成功" else "兑换现金成功")
			LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
			loadInitInfo(pageType)
		}
	}
}
