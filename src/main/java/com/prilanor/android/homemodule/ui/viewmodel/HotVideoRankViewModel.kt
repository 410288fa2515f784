package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.core.R
import app.home.network.HomeApi
import com.prilanor.android.homemodule.ui.bean.HotVideoResp
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import mine.BR
import router.AppRouter
import service.ServiceLocator

/**
 * The hot video rank: the rank's date line ([rankData]) and its rows, a page at a time after the
 * server's cursor; a row opens its video.
 */
class HotVideoRankViewModel : BaseListViewModel<BaseListViewModelEvent, HomeApi>() {
	val rankData = ObservableField<HotVideoResp>()
	private val rows = ObservableArrayList<Any>()
	val items: MergeObservableList<Any> = MergeObservableList<Any>().insertList(rows)
	val itemBinding = OnItemBind<Any> { binding, _, _ ->
		binding.set(BR.item, R.layout.item_hot_video_rank).bindExtra(BR.viewModel, this)
	}

	override fun createModel(): HomeApi = ServiceLocator.create(HomeApi::class.java)

	override fun createViewModelEvent() = BaseListViewModelEvent()

	override fun afterOnCreate() {
		onRefresh()
	}

	override fun onRefresh() {
		super.onRefresh()
		load(true)
	}

	override fun onLoadMore() {
		load(false)
	}

	/** Tapping the title bar reloads the rank from its first page. */
	fun onTitleBarClick() {
		onRefresh()
	}

	/** Opens the video of a row (its "link"). */
	fun onItemClick(item: Any?) {
		val link = (item as? Map<*, *>)?.get("link") as? String
		if (!link.isNullOrEmpty()) AppRouter.openUrl(link)
	}

	private fun load(isRefresh: Boolean) {
		viewModelScope.launch {
			val page = request(getModel().getHotVideoRank(if (isRefresh) null else currentWp()))
			if (page == null) {
				if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)
				return@launch
			}
			if (isRefresh) {
				rankData.set(page)
				rows.clear()
			}
			page.list?.let { rows.addAll(it) }
			updateWp(page.wp)
			onLoadFinished(!page.wp.isNullOrEmpty() && !page.list.isNullOrEmpty(), isRefresh)
		}
	}
}
