package com.prilanor.android.homemodule.answer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.prilanor.android.homemodule.answer.api.AnswerApi
import com.prilanor.android.homemodule.training.viewmodel.launch
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator

/** The quiz result of a category. */
class AnswerResultViewModel : JetPackBaseViewModel() {

	val answerResult: MutableLiveData<AnswerResultBean> = liveDataOf()

	private val api: AnswerApi by lazy { ServiceLocator.get().get(AnswerApi::class.java) }

	fun loadAnswerResult(categoryId: String?) {
		showLoading()
		launch({ api.getResult(categoryId) },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				it?.let { result -> answerResult.value = result }
			})
	}
}
