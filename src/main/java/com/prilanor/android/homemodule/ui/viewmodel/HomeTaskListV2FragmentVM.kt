/*
 * Loads the platform list, settles on one platform id, then loads a paged task list for that
 * platform. onRefresh fetches the platforms, and a successful fetch starts a first-page task load;
 * onLoadMore appends the next page using the cursor stored through setWp and getWp. dataList and
 * platformInfoList are changed in place, and the matching LiveData flags tell observers to redraw.
 * platformId must be set before a task request, since it is sent with every page.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.network.HomeApi as HomeService
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.homemodule.ui.bean.HuGuanPlatformInfoBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.common.liveDataOf
import service.ServiceLocator

class HomeTaskListV2FragmentVM : JetPackListViewModel() {

    private val api by lazy {
        ServiceLocator.getInstance().create(HomeService::class.java)
    }

    val dataList = ArrayList<HomeTaskItem>()

    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()

    val platformInfoList: MutableList<HuGuanPlatformInfoBean> = ArrayList()
    val platformInfoNotifyLiveData: MutableLiveData<Boolean> = liveDataOf()

    /**
     * -1 means no platform has been chosen yet, and getPlatformList then picks the first entry it
     * receives.
     */
    var platformId: Long = -1L


    private fun getPlatformList() {
        launchDsl<List<HuGuanPlatformInfoBean>> {
            request {
                api.getMutualFansPlatformList()
            }
            onSuccess {
                // A null or empty result leaves platformId, both lists and the task data
                // unchanged, and no task request is made.
                if (!it.isNullOrEmpty()) {
                    if (platformId == -1L) {
                        platformId = it[0].id
                        platformInfoList.clear()
                        platformInfoList.addAll(it)
                        platformInfoNotifyLiveData.setValue(true)
                        getHomeListData(true)
                    } else {
                        // Keep the selected platform if it is still listed, otherwise fall back to the first one
                        var isFindIt = false
                        // return@forEach only moves on to the next element, so every item is still
                        // visited, but isFindIt stays true once a match is seen.
                        it.forEach { bean ->
                            if (bean.id == platformId) {
                                isFindIt = true
                                return@forEach
                            }
                        }
                        if (isFindIt) {
                            platformInfoList.clear()
                            platformInfoList.addAll(it)
                            platformInfoNotifyLiveData.setValue(true)
                            getHomeListData(true)
                        } else {
                            // The previous id is gone from the list, so the first entry is used
                            // instead; for example, selected id 7 with listed ids [3, 5] becomes
                            // 3.
                            platformId = it[0].id
                            platformInfoList.clear()
                            platformInfoList.addAll(it)
                            platformInfoNotifyLiveData.setValue(true)
                            getHomeListData(true)
                        }
                    }
                }
            }
        }
    }



    override fun onRefresh() {
        super.onRefresh()
        getPlatformList()
    }

    override fun onLoadMore() {
        getHomeListData()
    }



    /**
     * With isRefresh true, the cursor is reset to empty so the first page is fetched and replaces
     * dataList; with false, the next page is appended.
     */
    fun getHomeListData(isRefresh: Boolean = false) {
        if (isRefresh) {
            setWp("")
            showLoading()
        }
        launchRequest({
            api.getMutualFansMediaTaskList(getWp(), platformId)
        }, { _: Int, _: String? ->
            hideLoading()
            if (isRefresh.not()) {
                loadMoreFail()
            }
        }, {
            if (isRefresh) {
                hideLoading()
            }
            it?.let {
                showContent()

                // Stores the cursor from this response so the next onLoadMore continues after this
                // page.
                setWp(it.wp)
                if (isRefresh) {
                    // A null taskList keeps the old items and sends no notification, but the
                    // cursor and end flag are still updated.
                    it.taskList?.let {
                        dataList.clear()
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                } else {
                    it.taskList?.let {
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                }
                setLoadMoreEnd(it.isEnd)
            }
        })
    }



}
