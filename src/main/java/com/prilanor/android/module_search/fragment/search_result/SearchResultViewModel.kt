package com.prilanor.android.module_search.fragment.search_result

import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import kotlinx.coroutines.launch
import search.SearchRepository
import search.SearchResultEvent

/** Loads a keyword's results for one search type and has the screen show them in that type's tab, or its empty view. */
class SearchResultViewModel : BaseViewModel<SearchResultEvent, SearchRepository>() {
	override fun createModel() = SearchRepository()

	override fun createViewModelEvent() = SearchResultEvent()

	fun search(keyword: String, type: SEARCH_TYPE) {
		viewModelScope.launch {
			val data = request(model.searchResults(keyword, type.value, ""), isShowLoading = true) ?: return@launch
			val event = viewModelEvent
			val empty = data.list.isNullOrEmpty()
			event.setShowEmpty(empty)
			event.setEmptyType(type)
			sendEvent(SearchResultEvent.IS_EMPTY_SHOW)
			if (!empty) {
				event.setDataIndex(type.ordinal)
				event.setData(data)
				sendEvent(SearchResultEvent.CREATE_TAB_FRAGMENT)
			}
		}
	}
}
