/*
 * Pages through the mutual fans list using the cursor from currentWp and updateWp, keeping the
 * items in dataList. A refresh shows loading and replaces the list. Load-more appends to it. Each
 * change posts true on notifyLiveData so observers can redraw.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.common.liveDataOf
import app.home.network.HomeApi as HomeService
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator

class HomeTaskListV1FragmentVM : JetPackListViewModel() {
    private val api: HomeService by lazy { ServiceLocator.getInstance().getIMPL(HomeService::class.java) }


    val dataList = arrayListOf<HomeTaskItem>()
    val notifyLiveData = liveDataOf<Boolean>()

    override fun onRefresh() {
        super.onRefresh()
        getHomeListData(true)
    }


    override fun onLoadMore() {
        getHomeListData()
    }

    private fun getHomeListData(isRefresh: Boolean = false) {
        if (isRefresh) {
            showLoading()
        }
        // On failure, a refresh only hides loading. loadMoreFailed is called only when paging.
        request({ api.getMutualFansList(currentWp()) }, { _, _ ->
            hideLoading()
            if (!isRefresh) {
                loadMoreFailed()
            }
        }) {
            if (isRefresh) {
                hideLoading()
            }
            // A null body returns before finishRefresh and updateWp, so the cursor stays
            // unchanged.
            it ?: return@request
            finishRefresh()
            updateWp(it.wp)
            if (isRefresh) {
                // If taskList is null, the old dataList is kept and nothing is posted.
                it.taskList?.let { it1 ->
                    dataList.clear()
                    dataList.addAll(it1)
                    notifyLiveData.postValue(true)
                }
            } else {
                it.taskList?.let { it1 ->
                    dataList.addAll(it1)
                    notifyLiveData.postValue(true)
                }
            }
            // Runs even when taskList is null, so isEnd can still stop further paging.
            updateLoadEnd(it.isEnd)
        }
    }
}
