/*
 * Loads a list of course items into dataList and tells the view through notifyLiveData when the
 * list has changed. Only a refresh starts a load, because onLoadMore is empty. A load sends the
 * current page cursor from getWp(), then stores the cursor and moreLink that come back. It
 * replaces the list and marks loading as ended when isEnd is 1.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.home.network.HomeApi as HomeService
import com.prilanor.android.homemodule.ui.bean.ClassGoodsDetailBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.common.liveDataOf
import service.ServiceLocator

class ClassHomeVM : JetPackListViewModel() {
    val notifyLiveData = liveDataOf<Boolean>()
    val dataList: MutableList<ClassGoodsDetailBean> = mutableListOf()
    var moreLink: String? = ""

    override fun onRefresh() {
        super.onRefresh()
        loadData(true)
    }

    override fun onLoadMore() {
    }

    private val api by lazy { ServiceLocator.getInstance().create(HomeService::class.java) }

    private fun loadData(isRefresh: Boolean = false) {
        launchRequest(
            { api.getCourseAlbumList(0, getWp()) },
            { _, _ -> },
            {
                // This runs before the null check, so the loading indicator stops even when no
                // data comes back.
                finishLoad()
                it?.run {
                    setWp(wp)
                    this@ClassHomeVM.moreLink = this.moreLink
                    if (isRefresh)
                        // Clears the list only on a refresh, so any other load would add to the
                        // items already there.
                        dataList.clear()
                    list?.apply {
                        dataList.addAll(this)
                    }
                    notifyLiveData.value = true
                    setLoadEnd(isEnd == 1)
                }
            }
        )
    }

}
