/*
 * Loads a paged list from the mine service. refreshNow asks for the first page with a null wp, and
 * loadMore sends the wp kept from the last response. Each success posts its list to a separate
 * LiveData, and a failure on either path marks loading as ended.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.mine.service.MineService
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import service.ServiceLocator

//遗传监听
class QcVideoMonitorVM:BaseCommonRefreshVM() {

    val refreshData = app.common.liveDataOf<List<VideoMonitorItemBean>>()
    val loadMoreData = app.common.liveDataOf<List<VideoMonitorItemBean>>()
    val service = ServiceLocator.getInstance().create(MineService::class.java)

    override fun loadMore() {
        request({
            service.qcvideoMonitorList("",vm?.currentWp())
        },{ _, _ ->
            vm?.setLoadEnd(true)
        },{
            loadMoreData.value =it?.list?:ArrayList()
            // A null list becomes an empty list and a missing isEnd counts as the end, so a
            // partial response stops further paging.
            vm?.updateWp(it?.wp)
            vm?.setLoadEnd(it?.isEnd?:true)
        })
    }


    override fun refreshNow() {
      request({
          service.qcvideoMonitorList("",null)
      },{ _, _ ->
          vm?.finishRefresh()
          vm?.setLoadEnd(true)
      },{
          refreshData.value = it?.list?:ArrayList()
          vm?.updateWp(it?.wp)
          vm?.finishRefresh()
          vm?.setLoadEnd(it?.isEnd?:true)
      })
    }



}
