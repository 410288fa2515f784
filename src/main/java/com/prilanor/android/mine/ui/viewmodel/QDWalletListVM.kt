package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.mine.ui.bean.RecordsBean
import com.prilanor.android.mine.ui.bean.ScoreListBean
import service.ServiceLocator

/**
 * One tab of income records (type 1 score, 2 cash, 3 coins): a refresh replaces the rows, a
 * load-more appends the next page.
 */
class QDWalletListVM : JetPackListViewModel() {
	private val refreshList = MutableLiveData<List<RecordsBean>>()
	private val loadMoreList = MutableLiveData<List<RecordsBean>>()
	private var type = 1

	fun getRefreshList(): LiveData<List<RecordsBean>> = refreshList

	fun getLoadMoreList(): LiveData<List<RecordsBean>> = loadMoreList

	/** Loads the first page of records of [type]. */
	fun requestData(type: Int) {
		this.type = type
		onRefresh()
	}

	override fun onRefresh() {
		super.onRefresh()
		fetch(true)
	}

	override fun onLoadMore() {
		fetch(false)
	}

	private fun fetch(refresh: Boolean) {
		request<ScoreListBean>({
			ServiceLocator.getInstance().get(MineService::class.java).walletList(type, if (refresh) "" else getWp())
		}, { _, _ ->
			finishRefresh()
			if (!refresh) loadMoreFail()
		}) { page ->
			finishRefresh()
			setWp(page?.wp)
			val rows = page?.list ?: emptyList()
			if (refresh) refreshList.value = rows else loadMoreList.value = rows
			finishLoadMore(page?.isEnd ?: true)
		}
	}
}
