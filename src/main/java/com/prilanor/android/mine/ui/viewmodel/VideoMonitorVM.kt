package com.prilanor.android.mine.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.mine.service.MineService
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mine.BR
import mine.R
import service.ServiceLocator

/** The video alert list: the monitored videos, a page at a time after the server's cursor. */
class VideoMonitorVM : BaseListViewModel<BaseListViewModelEvent, MineService>() {
	val items = ObservableArrayList<VideoMonitorItemBean>()

	/** A video row of the list. */
	val itemBinding: ItemBinding<VideoMonitorItemBean> = ItemBinding.of(BR.item, R.layout.item_video_monitor)

	override fun createModel(): MineService = ServiceLocator.create(MineService::class.java)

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

	private fun load(isRefresh: Boolean) {
		viewModelScope.launch {
			val page = request(getModel().videoMonitorList("2", if (isRefresh) null else currentWp()))
			if (page == null) {
				if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)
				return@launch
			}
			if (isRefresh) items.clear()
			items.addAll(page.list)
			updateWp(page.wp)
			onLoadFinished(!page.isEnd, isRefresh)
		}
	}
}
