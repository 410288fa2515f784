package com.prilanor.android.homemodule.training.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.liveDataOf
import app.common.toFormBody
import common.service.CommonService
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.launch
import net.NetRequest
import router.AppRouter
import service.ServiceLocator
import toast.ToastManager
import training.TrainingApi

/**
 * The training camp page: its detail (the user's status in it drives the page), buying it, applying
 * for its profit rights early and cancelling a pending refund.
 */
class TrainingClassViewModel : JetPackBaseViewModel() {

	/** The detail, or null when it could not be loaded. */
	val detailLiveData: MutableLiveData<TrainingClassDetailBean?> = liveDataOf()

	/** A purchase the server did not complete: its status code, message and what the user must do first. */
	val buyResultLiveData: MutableLiveData<Triple<Int, String?, TrainingClassBuyResultBean?>> = liveDataOf()

	/** The user's status in the camp from the last detail: 0 not bought, 1 bought, 2 applying for rights, 3 refunding, 4 has rights. */
	var status: Int = 0
		private set

	val refundNo: String?
		get() = detailLiveData.value?.refundNo

	val profitData: String?
		get() = detailLiveData.value?.profitTips

	private val api: TrainingApi by lazy { ServiceLocator.get().get(TrainingApi::class.java) }

	fun fetchDetail() = fetchDetail(false)

	fun fetchDetail(showLoading: Boolean) {
		if (showLoading) showLoading()
		launch({ api.getTrainingClassDetail() },
			{ _, _ ->
				hideLoading()
				detailLiveData.value = null
			},
			{
				hideLoading()
				status = it?.trainingStatus ?: 0
				detailLiveData.value = it
			})
	}

	/** Fetches the detail again, showing the loading state when [showLoading]. */
	fun reload(showLoading: Boolean) = fetchDetail(showLoading)

	/**
	 * Exchanges balance for the [needExchange] coins the purchase lacks, at the rate the server
	 * gives, then submits the purchase again from its check step.
	 */
	fun reload(needExchange: String?) {
		val common = ServiceLocator.get().get(CommonService::class.java)
		showLoading()
		launch({ common.getExchangeInfo(2) },
			{ _, _ -> hideLoading() },
			{ info ->
				val rate = info?.exchange?.rate
				if (rate == null) {
					hideLoading()
					ToastManager.show("获取轻币兑换信息失败")
					return@launch
				}
				launch({ common.exchangeCoin(needExchange, rate) },
					{ _, _ ->
						hideLoading()
						ToastManager.show("现金兑换金币失败")
					},
					{
						hideLoading()
						buyClass(1)
					})
			})
	}

	/**
	 * Submits the order. [check] 1 asks the server to check first (it may answer 1003 for the user
	 * to confirm), 0 buys; [exchange] lets the server exchange balance for the missing coins. A
	 * purchase that goes through opens the tutor pick; any other answer goes to [buyResultLiveData].
	 */
	fun buyClass(check: Int) = buyClass(check, false)

	fun buyClass(check: Int, exchange: Boolean) {
		showLoading()
		val body = hashMapOf<String, Any?>("check" to check, "exchange" to if (exchange) 1 else 0).toFormBody()
		viewModelScope.launch {
			val answer = runCatching { api.submitClassOrder(body) }
			hideLoading()
			val data = answer.getOrNull()
			val code = if (data == null) NetRequest.DEFAULT_ERROR_CODE else data.status?.code ?: NetRequest.DEFAULT_ERROR_CODE
			if (code == NetRequest.SUCCESS_CODE) {
				AppRouter.navigate("/training/paySucceed", Bundle().apply { putString("orderNo", data?.result?.orderNo ?: "") })
				fetchDetail()
			} else {
				buyResultLiveData.value = Triple(code, if (data == null) NetRequest.NETWORK_ERROR_MSG else data.status?.msg, data?.result)
			}
		}
	}

	/** Applies for the profit rights early; the page then shows the application in progress. */
	fun profitAcquire() {
		showLoading()
		launch({ api.applyCourseProfit(hashMapOf<String, Any?>().toFormBody()) },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				ToastManager.show("申请已提交")
				fetchDetail()
			})
	}

	/** Cancels the pending refund, then reads the detail again. */
	fun refundCheck() {
		showLoading()
		launch({ api.cancelClassRefund(hashMapOf<String, Any?>("refundNo" to refundNo).toFormBody()) },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				ToastManager.show("已取消退款")
				fetchDetail()
			})
	}

	companion object {
		/** The forms Java callers use: a set mask bit means that argument was left out. */
		@JvmStatic
		fun `fetchDetail$default`(vm: TrainingClassViewModel, showLoading: Boolean, mask: Int, marker: Any?) =
			vm.fetchDetail(if (mask and 1 != 0) false else showLoading)

		@JvmStatic
		fun `buyClass$default`(vm: TrainingClassViewModel, check: Int, exchange: Boolean, mask: Int, marker: Any?) =
			vm.buyClass(check, if (mask and 2 != 0) false else exchange)
	}
}
