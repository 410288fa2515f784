package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.network.IntegrityApi
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailListBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator

/** The score details of one month ([month], yyyyMM), a page at a time after the server's cursor. */
class IntegrityDetailListFragmentVM : JetPackListViewModel() {
	private val api: IntegrityApi by lazy { ServiceLocator.create(IntegrityApi::class.java) }

	var month: String? = null

	/** The rows the list shows; the adapter holds this same list. */
	val dataList: MutableList<Any> = ArrayList()

	val notifyDataChanged = MutableLiveData<Boolean>()

	override fun onRefresh() {
		super.onRefresh()
		load(true)
	}

	override fun onLoadMore() {
		load(false)
	}

	private fun load(isRefresh: Boolean) {
		launchRequest<IntegrityDetailListBean>({ api.getDetailList(month, currentWp()) }, { _, _ ->
			if (isRefresh) finishRefresh() else loadMoreFail()
		}) { page ->
			if (isRefresh) {
				dataList.clear()
				finishRefresh()
			}
			page?.list?.let { dataList.addAll(it) }
			updateWp(page?.wp)
			notifyDataChanged.value = true
			setLoadEnd(page == null || page.isEnd == 1)
		}
	}
}
