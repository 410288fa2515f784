package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.home.network.HomeApi
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator

/**
 * A paged task list of the task hall whose page comes from [page] (the HomeApi call of its tab,
 * given the page cursor); the rows go to [dataList] and [notifyLiveData] tells the list.
 */
abstract class TaskPageVM : JetPackListViewModel() {
    protected val api: HomeApi by lazy { ServiceLocator.getInstance().create(HomeApi::class.java) }

    val dataList = ArrayList<HomeTaskItem>()
    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()

    /** The request parameters of the list's filter pop-up. */
    var filter: Map<String, String> = emptyMap()

    protected abstract suspend fun page(wp: String?): ResponseBody<HomeListDataBean>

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
            it ?: return@request
            setWp(it.wp)
            if (isRefresh) dataList.clear()
            it.taskList?.let { rows -> dataList.addAll(rows) }
            notifyLiveData.value = true
            finishLoadMore(it.isEnd == 1)
        }
    }
}

/** Hire (niuren) tasks (HomeApi.getHireTaskList). */
class NiuRenListFragmentVM : TaskPageVM() {
    override suspend fun page(wp: String?) = api.getHireTaskList(filter + ("wp" to (wp ?: "")))
}

/** Recruit (laxin) hire tasks (HomeApi.getHireTaskList of type "laxin"). */
class LaxinNiuRenListFragmentVM : TaskPageVM() {
    override suspend fun page(wp: String?) = api.getHireTaskList(filter + mapOf("wp" to (wp ?: ""), "type" to "laxin"))
}

/** Commerce (daihuo) tasks (HomeApi.getTaskGoodsList); [isCollected] 1 asks for the collected ones only. */
class DaiHuoListFragmentVM : TaskPageVM() {
    var isCollected: Int? = null

    override suspend fun page(wp: String?) = api.getTaskGoodsList(null, null, isCollected, wp)
}
