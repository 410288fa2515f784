package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.network.DiagnoseApi
import com.prilanor.android.common.bean.detection.DetectionInfoResp
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import kotlinx.coroutines.launch
import router.AppRouter
import service.ServiceLocator

/** Account diagnosis: shows the default Douyin account, runs a diagnosis on it and opens its report. */
class DetectionAccountVM : BaseViewModel<BaseViewModelEvent, DiagnoseApi>() {
	val accountObs = ObservableField<DetectionInfoResp>()
	val resultObs = ObservableField<DetectionStartResp>()

	override fun createModel(): DiagnoseApi = ServiceLocator.create(DiagnoseApi::class.java)

	override fun createViewModelEvent() = BaseViewModelEvent()

	override fun afterOnCreate() {
		refreshData()
	}

	/** Reads the default account again (after a login or an account switch too). */
	fun refreshData() {
		viewModelScope.launch { accountObs.set(request(getModel().fetchDefaultAuth())) }
	}

	/** Runs the diagnosis and opens its report page. */
	fun startDiagnose() {
		viewModelScope.launch {
			request(getModel().startDiagnose(), isShowLoading = true)?.let {
				resultObs.set(it)
				if (!it.url.isNullOrEmpty()) AppRouter.openUrl(it.url)
			}
		}
	}

	fun openHistory() {
		startActivity("/diagnosisHistory/index")
	}
}
