package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import home.huguan.api.FollowRoomApi
import service.ServiceLocator

/**
 * The hall's room list (FollowRoomApi.getRoomList) by platform, order and sort; [loop] re-reads the
 * rooms in view (getLoopRoomList) so their member counts stay current.
 */
class HuguanHallListFgVM : JetPackListViewModel() {
    private val api by lazy { ServiceLocator.getInstance().create(FollowRoomApi::class.java) }

    val refreshData = MutableLiveData<List<HuguanMallItemBean>>()
    val loadMoreData = MutableLiveData<List<HuguanMallItemBean>>()
    val loopData = MutableLiveData<List<HuguanMallItemBean>>()

    var platformId = 0
    var orderType = 0
    var sortType = 0

    override fun onRefresh() {
        super.onRefresh()
        load(true)
    }

    override fun onLoadMore() {
        load(false)
    }

    private fun load(isRefresh: Boolean) {
        request({ api.getRoomList(orderType, sortType, platformId, currentWp()) }, { _, _ ->
            finishRefresh()
            if (!isRefresh) loadMoreFail()
        }) {
            finishRefresh()
            setWp(it?.wp)
            val list = it?.list.orEmpty()
            if (isRefresh) refreshData.value = list else loadMoreData.value = list
            finishLoadMore(it == null || it.isEnd == 1)
        }
    }

    /** Re-reads the rooms [roomIds] (comma separated). */
    fun loop(roomIds: String) {
        if (roomIds.isEmpty()) return
        netRequest<com.prilanor.android.homemodule.ui.bean.HuguanMallBean>(false) {
            request { api.getLoopRoomList(roomIds) }
            onSuccess { loopData.value = it?.list.orEmpty() }
        }
    }
}
