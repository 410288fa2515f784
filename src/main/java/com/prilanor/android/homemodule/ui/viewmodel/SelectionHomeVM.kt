package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.home.network.HomeApi
import com.prilanor.android.homemodule.ui.bean.SelectionCategoryBean
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator

/**
 * Goods of the product selection, paged by the server's cursor: by category on the selection home,
 * by key word on the search results, both sorted by the filter bar's sort type.
 */
class SelectionHomeVM : JetPackListViewModel() {
	private val api by lazy { ServiceLocator.getInstance().create(HomeApi::class.java) }

	/** 1 when the list is shown inside the home page. */
	var fromHome: Int = 0
	var keyWord: String = ""
	private var categoryId: Long = 0
	private var sortType: Int = 0

	val goodsList: MutableList<SelectionGoodsBean> = mutableListOf()
	val dataList: MutableList<SelectionGoodsBean> get() = goodsList
	val categoryList: MutableLiveData<List<SelectionCategoryBean>> = liveDataOf()
	val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()
	/** Whether the search found any goods. */
	val hasDataLiveData: MutableLiveData<Boolean> = liveDataOf()

	fun setCategoryId(categoryId: Long) {
		this.categoryId = categoryId
	}

	fun setSortType(sortType: Int) {
		this.sortType = sortType
	}

	/** Loads the category tabs; the first category's goods follow when the tab gets selected. */
	fun fetchCategoryList() {
		launchRequest({ api.getGoodsCategoryList() }, { _, _ -> finishLoad() }) {
			categoryList.value = it?.list.orEmpty()
		}
	}

	override fun onRefresh() {
		super.onRefresh()
		loadGoods(true)
	}

	override fun onLoadMore() {
		loadGoods(false)
	}

	private fun loadGoods(isRefresh: Boolean) {
		launchRequest({ api.searchGoods(sortType, categoryId, getWp(), keyWord.ifEmpty { null }) }, { _, _ ->
			finishRefresh()
			loadMoreFail()
		}) {
			finishRefresh()
			if (isRefresh) goodsList.clear()
			it?.list?.let { list -> goodsList.addAll(list) }
			setWp(it?.wp)
			setLoadEnd(it == null || it.isEnd == 1)
			notifyLiveData.value = true
			hasDataLiveData.value = goodsList.isNotEmpty()
		}
	}
}
