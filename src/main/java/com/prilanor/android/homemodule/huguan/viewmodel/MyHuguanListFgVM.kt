package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import home.huguan.api.FollowRoomApi
import service.ServiceLocator

/**
 * My rooms (FollowRoomApi.getMyRoomList): group 0 the rooms I joined, 1 those I created; the two
 * filter values are the order and the sort.
 */
class MyHuguanListFgVM : JetPackListViewModel() {
    private val api by lazy { ServiceLocator.getInstance().create(FollowRoomApi::class.java) }

    val refreshData = MutableLiveData<List<HuguanMallItemBean>>()
    val loadMoreData = MutableLiveData<List<HuguanMallItemBean>>()

    var checkedGroupIndex = 0
    var joinedFilterFirst = 0
    var joinedFilterSecond = 0

    override fun onRefresh() {
        super.onRefresh()
        load(true)
    }

    override fun onLoadMore() {
        load(false)
    }

    private fun load(isRefresh: Boolean) {
        request({ api.getMyRoomList(checkedGroupIndex, joinedFilterFirst, joinedFilterSecond, currentWp()) }, { _, _ ->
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
}
