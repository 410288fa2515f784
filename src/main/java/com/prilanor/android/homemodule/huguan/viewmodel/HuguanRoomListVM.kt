package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.ui.bean.HuguanMallBean
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import home.huguan.api.FollowRoomApi
import service.ServiceLocator

/** A room list paged by wp: the first page goes to [refreshData], the next ones to [loadMoreData]. */
abstract class HuguanRoomListVM : JetPackListViewModel() {
    protected val api by lazy { ServiceLocator.getInstance().create(FollowRoomApi::class.java) }

    val refreshData = MutableLiveData<List<HuguanMallItemBean>>()
    val loadMoreData = MutableLiveData<List<HuguanMallItemBean>>()

    /** The page of rooms after [wp]. */
    protected abstract suspend fun page(wp: String): ResponseBody<HuguanMallBean>

    override fun onRefresh() {
        super.onRefresh()
        load(true)
    }

    override fun onLoadMore() {
        load(false)
    }

    private fun load(isRefresh: Boolean) {
        request({ page(currentWp()) }, { _, _ ->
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
