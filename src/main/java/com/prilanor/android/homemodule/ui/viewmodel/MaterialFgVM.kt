package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.home.core.R
import app.home.network.MaterialApi
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mine.BR
import service.ServiceLocator

/**
 * A material rank of the data rank board: [category] 1 topics, 2 hot words, 3 hot music, for the
 * page it was opened from ([fromType]) and the chosen [filter]; a page at a time after the cursor.
 */
class MaterialFgVM : BaseListViewModel<BaseListViewModelEvent, MaterialApi>() {
	val items = ObservableArrayList<Any>()

	/** A rank row: its rank, title and heat. */
	val itemBinding: ItemBinding<Any> = ItemBinding.of(BR.item, R.layout.item_hot_video_rank)
	var fromType = 1
		private set
	var category = 1
		private set
	var filter = 0
		private set

	override fun createModel(): MaterialApi = ServiceLocator.create(MaterialApi::class.java)

	override fun createViewModelEvent() = BaseListViewModelEvent()

	fun initData(isRefresh: Boolean, fromType: Int, category: Int) {
		this.fromType = fromType
		this.category = category
		if (isRefresh) onRefresh() else onLoadMore()
	}

	/** Shows the rank again under [filter]. */
	fun refreshByFilter(fromType: Int, filter: Int) {
		this.fromType = fromType
		this.filter = filter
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
		val map = hashMapOf<String, Any>("wp" to currentWp(), "fromType" to fromType, "filter" to filter)
		viewModelScope.launch {
			val page = when (category) {
				2 -> request(getModel().getHotWords(map))?.let { Triple(it.list, it.wp, it.isEnd) }
				3 -> request(getModel().getHotMusic(map))?.let { Triple(it.list, it.wp, it.isEnd) }
				else -> request(getModel().getTopics(map))?.let { Triple(it.list, it.wp, it.isEnd) }
			}
			if (page == null) {
				if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)
				return@launch
			}
			if (isRefresh) items.clear()
			page.first?.let { items.addAll(it) }
			updateWp(page.second)
			onLoadFinished(page.third != 1, isRefresh)
		}
	}
}
