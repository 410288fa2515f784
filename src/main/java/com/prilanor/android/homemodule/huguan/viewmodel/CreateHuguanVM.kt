package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestCallback
import app.common.toFormBody
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.ui.bean.HuguanAccount
import com.prilanor.android.homemodule.ui.bean.HuguanArticles
import com.prilanor.android.homemodule.ui.bean.HuguanBeanPublishInfo
import com.prilanor.android.homemodule.ui.bean.HuguanPlatform
import com.prilanor.android.homemodule.ui.bean.HuguanPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.HuguanPublishResultBean
import com.prilanor.android.homemodule.ui.bean.HuguanRoomConfig
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import common.service.CommonService
import home.huguan.api.HuguanPublishApi
import net.NetRequest
import service.ServiceLocator
import toast.ToastManager

/**
 * The create-room page: what it offers (platforms, tiers), the accounts and works to pick, the
 * pre-check (its code, message and result go to [preCheckResult] with the params), the cash to coin
 * exchange, and publishing.
 */
class CreateHuguanVM : JetPackBaseViewModel() {
	private val api by lazy { ServiceLocator.getInstance().get(HuguanPublishApi::class.java) }

	val publishInfo = MutableLiveData<HuguanBeanPublishInfo>()
	val roomConfigs = MutableLiveData<List<HuguanRoomConfig>>()
	/** The accounts of the chosen platform, for the picker. */
	val accounts = MutableLiveData<List<HuguanAccount>>()
	/** The works of the chosen account, for the picker. */
	val articles = MutableLiveData<List<HuguanArticles>>()
	/** The works re-read after an edit, so a removed chosen work is let go. */
	val refreshedArticles = MutableLiveData<List<HuguanArticles>>()
	val preCheckResult = MutableLiveData<Triple<Pair<Int, String?>, HuguanPreCheckResultBean?, Map<String, Any>>>()
	val publishResult = MutableLiveData<HuguanPublishResultBean>()

	var selectPlatform: HuguanPlatform? = null
	var selectRoomConfig: HuguanRoomConfig? = null
	var selectAccountId: Long? = null
	var selectWorkId: Long? = null
	/** The feedback dialog's text, kept for when it opens again. */
	var feedbackContent: String? = null

	/** True once the page's offer has been read. */
	fun isInfoReady(): Boolean = publishInfo.value != null

	fun requestPublishInfo() {
		launchRequest({ api.getPublishInfo() }) { info ->
			if (info != null) {
				publishInfo.value = info
				roomConfigs.value = info.roomConfig ?: emptyList()
			}
		}
	}

	fun requestAccounts(platformId: Long) {
		launchRequest({ api.getRoomAccounts(platformId) }) { list ->
			accounts.value = list ?: emptyList()
		}
	}

	/** Reads the works of [accountId]: for the picker, or with [refresh] to check the chosen one still exists. */
	fun requestArticles(accountId: Long, refresh: Boolean) {
		launchRequest({ api.getRoomArticles(accountId) }) { list ->
			if (refresh) refreshedArticles.value = list ?: emptyList() else articles.value = list ?: emptyList()
		}
	}

	fun preCheck(params: Map<String, Any>) {
		showLoading()
		NetRequest.asyncCallback(viewModelScope, { api.preCheckPublish(params.toFormBody()) }, false, object : RequestCallback<HuguanPreCheckResultBean> {
			override fun onComplete() {
				hideLoading()
			}

			override fun onSuccess(data: HuguanPreCheckResultBean?, msg: String?) {
				preCheckResult.value = Triple(Pair(NetRequest.SUCCESS_CODE, msg), data, params)
			}

			override fun onFailure(code: Int, msg: String?, data: HuguanPreCheckResultBean?) {
				preCheckResult.value = Triple(Pair(code, msg), data, params)
			}
		})
	}

	fun publish(params: Map<String, Any>) {
		launchRequest({ api.publishRoom(params.toFormBody()) }) { result ->
			if (result != null) publishResult.value = result
		}
	}

	/** Exchanges [needExchange] of cash into coins at the wallet's rate, then runs the pre-check again. */
	fun exchangeCoin(needExchange: String?, params: Map<String, Any>) {
		val common = ServiceLocator.getInstance().get(CommonService::class.java)
		showLoading()
		NetRequest.async(viewModelScope, { common.getExchangeInfo(2) }, true, null, { _, _ -> hideLoading() }) { info: ExchangeInitInfoCommon? ->
			val rate = info?.exchange?.rate
			if (rate == null) {
				hideLoading()
				ToastManager.instance.show("获取轻币兑换信息失败")
				return@async
			}
			NetRequest.async(viewModelScope, { common.exchangeCoin(needExchange, rate) }, true, { hideLoading() }, null) {
				preCheck(params)
			}
		}
	}

	companion object {
		/** requestArticles with [refresh] left out (bit 2 of [mask]) meaning false. */
		@JvmStatic
		fun `requestArticles$default`(vm: CreateHuguanVM, accountId: Long, refresh: Boolean, mask: Int, marker: Any?) {
			vm.requestArticles(accountId, if (mask and 2 != 0) false else refresh)
		}
	}
}
