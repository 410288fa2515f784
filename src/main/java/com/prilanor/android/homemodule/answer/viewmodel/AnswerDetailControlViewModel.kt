package com.prilanor.android.homemodule.answer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.answer.api.AnswerApi
import com.prilanor.android.homemodule.training.viewmodel.launch
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator
import splash.InitConfigApi

/**
 * The quiz of a category: its questions page by page, the user's right and wrong counts, the
 * banner above and the ad slot below.
 */
class AnswerDetailControlViewModel : JetPackBaseViewModel() {

	var categoryId: Long = -1L
	var questionId: Long = -1L
	var rightCount: Int = 0
	var wrongCount: Int = 0
	val questionList: MutableList<AnswerDetailBean> = mutableListOf()

	/** Set when questions were added to [questionList]. */
	val refreshList: MutableLiveData<Boolean> = liveDataOf()

	/** Set when the counts came from the server. */
	val answerCountChanged: MutableLiveData<Boolean> = liveDataOf()
	val adConfig: MutableLiveData<OutAdConfig> = liveDataOf()
	val sectionData: MutableLiveData<HomeSectionData?> = liveDataOf()

	private val api: AnswerApi by lazy { ServiceLocator.get().get(AnswerApi::class.java) }

	fun loadAdConfig() {
		launch({ ServiceLocator.get().get(InitConfigApi::class.java).fetchInitConfig() },
			{ _, _ -> },
			{ it?.outAdConfig?.let { config -> adConfig.value = config } })
	}

	/**
	 * Loads questions of [categoryId] from [questionId] (a negative or null id: where the user left
	 * off) and appends them; the first page also brings the user's counts.
	 */
	fun loadQuestions(questionId: Long?, categoryId: Long?) {
		val first = questionList.isEmpty()
		if (first) showLoading()
		launch({ api.getQuestions(questionId?.takeIf { it >= 0 }, categoryId?.takeIf { it >= 0 }) },
			{ _, _ -> hideLoading() },
			{
				hideLoading()
				val known = questionList.mapNotNull { q -> q.question?.id }.toSet()
				questionList.addAll(it?.list.orEmpty().filter { q -> q.question?.id !in known })
				if (first) {
					rightCount = it?.rightCount ?: 0
					wrongCount = it?.wrongCount ?: 0
					answerCountChanged.value = true
				}
				refreshList.value = true
			})
	}

	/** The banner of the answer page; null hides it. */
	fun loadSectionData() {
		launch({ api.getBanner() },
			{ _, _ -> sectionData.value = null },
			{ sectionData.value = it })
	}
}
