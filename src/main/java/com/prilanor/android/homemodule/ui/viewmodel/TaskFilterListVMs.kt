package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.bean.ResponseBody
import org.json.JSONObject

/** The extra filter parameters as query values, less the bar's own no-rule marker. */
private fun JSONObject?.toQuery(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    this?.keys()?.forEach { key -> if (key != TaskTitleObj.NO_RULE_KEY) map[key] = optString(key) }
    return map
}

/** Submission (tougao) tasks (HomeApi.getTaskContributeList) by sort, filter and search text. */
class TouGaoListFragmentVM : TaskPageVM() {
    /** Whether the search text was confirmed (the search button); an edit clears it. */
    var searchClicked = false
    val dataChanged: MutableLiveData<Boolean> get() = notifyLiveData
    private var query: Map<String, String> = emptyMap()

    fun updateFilter(sortType: Int?, filterType: Int?, searchStr: String?, isRefresh: Boolean, jsonParams: JSONObject?) {
        val q = LinkedHashMap(jsonParams.toQuery())
        sortType?.let { q["sortType"] = it.toString() }
        filterType?.let { q["filterType"] = it.toString() }
        if (!searchStr.isNullOrEmpty()) q["search"] = searchStr
        query = q
    }

    /** Reloads page one with the filter set; [notify] is told through [dataChanged]. */
    fun loadData(notify: Boolean = true, isNeedRequestData: Boolean = true, jsonParams: JSONObject? = null) {
        if (isNeedRequestData) onRefresh() else if (notify) notifyLiveData.value = true
    }

    override suspend fun page(wp: String?): ResponseBody<HomeListDataBean> =
        api.getTaskContributeList(query + ("wp" to (wp ?: "")))
}

/** Traffic (yinliu) tasks (HomeApi.getFlowTaskList) by order, applied state and search text. */
class YinLiuListFragmentVM : TaskPageVM() {
    private var orderBy: Int? = null
    private var isApply: Int? = 0
    private var search: String? = null

    fun setFilter(sortType: Int?, filterType: Int?, text: String?) {
        orderBy = sortType
        isApply = filterType
        search = text
    }

    fun dataChangedLiveData(): LiveData<Boolean> = notifyLiveData

    fun taskList(): MutableList<HomeTaskItem> = dataList

    override suspend fun page(wp: String?) = api.getFlowTaskList(orderBy, search, isApply, wp)
}

/** Fans-growth (zhangfen) tasks (HomeApi.getFansIncPublishList) by sort, filter and extra parameters. */
class ZhangFenListFragmentVM : TaskPageVM() {
    private val refreshData = MutableLiveData<List<HomeTaskItem>>()
    private val loadMoreData = MutableLiveData<List<HomeTaskItem>>()
    private var query: Map<String, Any> = emptyMap()

    fun setQueryParam(sortType: Int?, filterType: Int?, jsonParams: JSONObject?) {
        val q = LinkedHashMap<String, Any>(jsonParams.toQuery())
        sortType?.let { q["sortType"] = it }
        filterType?.let { q["filterType"] = it }
        query = q
    }

    fun getRefreshData(): LiveData<List<HomeTaskItem>> = refreshData

    fun getLoadMoreData(): LiveData<List<HomeTaskItem>> = loadMoreData

    private var lastSize = 0
    /** Whether the page asked for is the first (a refresh) rather than the next (a load-more). */
    private var isFirst = true

    override fun onRefresh() {
        isFirst = true
        super.onRefresh()
    }

    override fun onLoadMore() {
        isFirst = false
        super.onLoadMore()
    }

    // The rows reach the list before the load-more state is set, so setting them does not undo it.
    override suspend fun page(wp: String?): ResponseBody<HomeListDataBean> {
        val body = api.getFansIncPublishList(query + ("wp" to (wp ?: "")))
        val rows = body.result?.taskList.orEmpty()
        if (isFirst) refreshData.value = rows else loadMoreData.value = rows
        lastSize = rows.size
        return body
    }
}
