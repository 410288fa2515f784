package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

/**
 * View model of a page switcher (CommonRefreshFragment): keeps the key of the shown page and passes
 * pull-to-refresh and load-more on to that page as events.
 */
open class CommonRefreshVM : JetPackListViewModel() {
	var currentKey: String = ""

	val refreshEvent: MutableLiveData<Boolean> = liveDataOf()
	val loadMoreEvent: MutableLiveData<Boolean> = liveDataOf()
	val refreshAllEvent: MutableLiveData<Boolean> = liveDataOf()

	override fun onRefresh() {
		super.onRefresh()
		refreshEvent.value = true
	}

	override fun onLoadMore() {
		loadMoreEvent.value = true
	}

	/** Refreshes every page. */
	fun refreshAll() {
		refreshAllEvent.value = true
	}
}
