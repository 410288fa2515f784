/*
 * Loads a paged list of video monitor items through MineService and publishes refresh pages via
 * refreshData and later pages via loadMoreData. Paging state lives in vm: each success stores the
 * returned wp cursor there, and loadMore reads it back, so it continues from the last fetched
 * page.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import service.ServiceLocator
import retrofit2.await
import app.mine.service.MineService
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean

class MasterMonitorVM : BaseCommonRefreshVM() {

    val refreshData: MutableLiveData<List<VideoMonitorItemBean>> = liveDataOf<List<VideoMonitorItemBean>>()
    val loadMoreData: MutableLiveData<List<VideoMonitorItemBean>> = liveDataOf<List<VideoMonitorItemBean>>()
    val service: MineService = ServiceLocator.get().create(MineService::class.java)

    override fun refreshNow() {
        launchRequest(
            {
                // A null cursor starts the list over from the first page.
                service.videoMonitorList("", null).await()
            },
            { _, _ ->
                vm?.finishRefresh()
                vm?.setLoadEnd(true)
            },
            {
                refreshData.value = it?.list ?: arrayListOf()
                vm?.updateWp(it?.wp)
                vm?.finishRefresh()
                // A missing isEnd counts as the end, so a null response posts an empty list and
                // stops paging.
                vm?.setLoadEnd(it?.isEnd ?: true)
            }
        )
    }

    override fun loadMore() {
        launchRequest(
            {
                // Continue from the cursor of the previous page
                service.videoMonitorList("", vm?.currentWp()).await()
            },
            { _, _ ->
                vm?.setLoadEnd(true)
            },
            {
                // Only this page is posted, not joined with earlier items.
                loadMoreData.value = it?.list ?: arrayListOf()
                vm?.updateWp(it?.wp)
                vm?.setLoadEnd(it?.isEnd ?: true)
            }
        )
    }

}
