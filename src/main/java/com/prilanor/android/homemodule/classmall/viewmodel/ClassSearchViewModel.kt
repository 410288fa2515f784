package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean
import com.prilanor.android.homemodule.ui.bean.SearchRecommendBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import course.api.CourseApi
import service.ServiceLocator
import utils.KvStore

/**
 * The course search: past search words (kept in KvStore, newest first), the words the server
 * suggests while typing, and the recommended courses paged below the history.
 */
class ClassSearchViewModel : JetPackListViewModel() {
	companion object {
		const val KEY_HISTORY = "class_search_history"
		const val MAX_HISTORY = 10
	}

	private val api by lazy { ServiceLocator.getInstance().create(CourseApi::class.java) }
	private val gson = Gson()
	private val dataList: MutableList<CourseDetailBean> = mutableListOf()
	private val searchHistory: MutableLiveData<List<String>> = liveDataOf()
	private val listLiveData: MutableLiveData<List<CourseDetailBean>> = liveDataOf()
	private val searchRecommendLiveData: MutableLiveData<List<SearchRecommendBean>> = liveDataOf()

	fun getDataList(): MutableList<CourseDetailBean> = dataList
	fun getSearchHistory(): MutableLiveData<List<String>> = searchHistory
	fun getListLiveData(): MutableLiveData<List<CourseDetailBean>> = listLiveData
	fun getSearchRecommendLiveData(): MutableLiveData<List<SearchRecommendBean>> = searchRecommendLiveData

	private fun readHistory(): MutableList<String> {
		val json = KvStore.getString(KEY_HISTORY, null) ?: return mutableListOf()
		return gson.fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()
	}

	private fun writeHistory(list: MutableList<String>) {
		KvStore.putString(KEY_HISTORY, gson.toJson(list))
		searchHistory.value = list
	}

	fun initSearchHistory() {
		searchHistory.value = readHistory()
	}

	/** Puts [word] first, dropping its older copy and anything past [MAX_HISTORY]. */
	fun addSearchHistory(word: String) {
		val list = readHistory()
		list.remove(word)
		list.add(0, word)
		while (list.size > MAX_HISTORY) list.removeAt(list.size - 1)
		writeHistory(list)
	}

	fun deleteSearchHistory(word: String) {
		val list = readHistory()
		list.remove(word)
		writeHistory(list)
	}

	/** Suggestions for [keyWord]; a blank word clears them. */
	fun getSearchRecommend(keyWord: String) {
		if (keyWord.isEmpty()) {
			searchRecommendLiveData.value = mutableListOf()
			return
		}
		launchRequest({ api.getSearchRecommend(keyWord) }) {
			searchRecommendLiveData.value = it?.list.orEmpty().toMutableList()
		}
	}

	override fun onRefresh() {
		super.onRefresh()
		load(true)
	}

	override fun onLoadMore() {
		load(false)
	}

	private fun load(isRefresh: Boolean) {
		launchRequest({ api.getStarRecommend(getWp()) }, { _, _ -> finishRefresh(); loadMoreFail() }) {
			finishRefresh()
			if (isRefresh) dataList.clear()
			it?.list?.let { list -> dataList.addAll(list) }
			setWp(it?.wp)
			setLoadEnd(it?.isEnd ?: true)
			listLiveData.value = dataList
		}
	}
}
