package com.prilanor.android.homemodule.answer.viewmodel

import com.prilanor.android.homemodule.answer.api.AnswerApi
import com.prilanor.android.homemodule.training.viewmodel.launch
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator

/** One question page: the question shown, and sending the option the user picked. */
class AnswerDetailViewModel : JetPackBaseViewModel() {

	var detail: AnswerDetailBean? = null

	private val api: AnswerApi by lazy { ServiceLocator.get().get(AnswerApi::class.java) }

	fun submitAnswer(questionId: Long?, answer: String?) {
		launch({ api.submitAnswer(questionId, answer) }, { _, _ -> }, { })
	}
}
