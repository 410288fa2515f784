package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.core.R
import app.home.network.MonitorApi
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mine.BR
import service.ServiceLocator

/**
 * The monitor tab of the data rank board: the monitor data found for [keywords] (nothing without
 * them), a page at a time after the cursor; a change of the monitors reloads it.
 */
class MonitorListFgVM : BaseListViewModel<BaseListViewModelEvent, MonitorApi>() {
	val items = ObservableArrayList<Any>()

	/** A data row: its title and heat, as a rank row shows them. */
	val itemBinding: ItemBinding<Any> = ItemBinding.of(BR.item, R.layout.item_hot_video_rank)
	val keywords = ObservableField("")
	var fromType = 1
		private set

	override fun createModel(): MonitorApi = ServiceLocator.create(MonitorApi::class.java)

	override fun createViewModelEvent() = BaseListViewModelEvent()

	fun setKeywords(keywords: String) {
		this.keywords.set(keywords)
		onRefresh()
	}

	fun initData(isRefresh: Boolean, fromType: Int, keywords: String) {
		this.fromType = fromType
		this.keywords.set(keywords)
		if (isRefresh) onRefresh() else onLoadMore()
	}

	/** A monitor was added, changed or removed ([type] names which): the data is read again. */
	fun onMonitorDataUpdate(type: Int) {
		onRefresh()
	}

	override fun onRefresh() {
		super.onRefresh()
		load(true)
	}

	override fun onLoadMore() {
		load(false)
	}

	private fun load(isRefresh: Boolean) {
		val words = keywords.get().orEmpty()
		if (words.isEmpty()) {
			items.clear()
			onLoadFinished(false, isRefresh)
			return
		}
		val map = hashMapOf<String, Any>("keywords" to words, "fromType" to fromType, "wp" to currentWp())
		viewModelScope.launch {
			val page = request(getModel().getMonitorData(map))
			if (page == null) {
				if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)
				return@launch
			}
			if (isRefresh) items.clear()
			page.list?.let { items.addAll(it) }
			updateWp(page.wp)
			onLoadFinished(page.isEnd != 1, isRefresh)
		}
	}
}
