package com.prilanor.android.homemodule.training.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.common.toFormBody
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator
import splash.InitConfigApi
import toast.ToastManager
import training.TrainingApi

/** After buying a training camp: pick a tutor for the order and submit it. */
class TrainingClassPaySucceedViewModel : JetPackBaseViewModel() {

	var orderNo: String = ""
	var teacherId: Long? = null
	val teachers: MutableLiveData<List<TrainingTeachers>> = liveDataOf()
	val adConfig: MutableLiveData<OutAdConfig> = liveDataOf()
	private val api: TrainingApi by lazy { ServiceLocator.get().get(TrainingApi::class.java) }

	/** Loads the page's banner ad slot from the start-up configuration. */
	fun loadData() {
		launch({ ServiceLocator.get().get(InitConfigApi::class.java).fetchInitConfig() },
			{ _, _ -> },
			{ it?.outAdConfig?.let { config -> adConfig.value = config } })
	}

	fun requestTeachers() {
		showLoading()
		launch({ api.getTrainingTeachers() },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				teachers.value = it ?: emptyList()
			})
	}

	fun submit() {
		showLoading()
		val body = hashMapOf<String, Any?>("orderNo" to orderNo, "teacherId" to teacherId)
		launch({ api.submitTeacher(body.toFormBody()) },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				ToastManager.show("提交成功")
				finish()
			})
	}
}
