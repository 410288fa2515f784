/*
 * Backs the home screen. A refresh fetches the page header data and the task list into separate
 * LiveData fields. Other calls load the publish page info, the campaign charge popup and the home
 * settings. Each request goes through launchRequest with an error callback and a success callback,
 * and both callbacks end the refresh or loading indicator, so a failed request clears it as well.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.Log
import app.common2.UserLocalCache
import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.common.bean.HomeSettingBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.common.liveDataOf
import service.ServiceLocator
import app.home.network.HomeApi
import common.service.CommonService

class HomeFragmentV2VM : JetPackListViewModel() {

    private val api by lazy { ServiceLocator.getInstance().get(HomeApi::class.java) }

    private val apiCommon by
        lazy { ServiceLocator.getInstance().get(CommonService::class.java) }


    companion object {
        var cachedString: String? = null
            private set
        /**
         * Key of the UiEvent posted each time a refresh returns non-null home data.
         */
        const val HIDE_EMPTY_KEY = "HomeFragmentV2VM_hide_empty"
    }

    val homeData = liveDataOf<HomeDataBeanV2>()
    val homeMultiListData = liveDataOf<List<HomeTaskItem>>()
    val publishInitData = liveDataOf<HomePublishInitBean>()

    val campaignChargeBean = liveDataOf<CampaignChargeBean>()

    override fun onRefresh() {
        super.onRefresh()
        // On error the refresh indicator is stopped and homeData keeps its previous value.
        launchRequest({ api.getHomeIndex() }, { _, _ -> stopRefresh() }, {
            stopRefresh()
            // A null body leaves homeData unchanged and posts no event.
            it?.let { homeItem ->
                postEvent(JetPackBaseViewModel.UiEvent(HIDE_EMPTY_KEY))
                // the "hufen" tab carries the manual fans flag of the whole page
                homeItem.taskList?.find { item -> item.tabKey == "hufen" }?.qcaoManualFansValid =
                    homeItem.qcaoManualFansValid
                homeData.value = homeItem
            }
        })
        // Called right after the index request is launched, without waiting for its callbacks, so
        // the list request is not gated on the index result.
        getHomeListData()
    }


    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    private fun getHomeListData() {
        showLoading()
        launchRequest({ api.getNiurenTaskDetail() }, { _, _ -> hideLoading() }, {
            hideLoading()
            // A null response or a null taskList keeps the previous list in homeMultiListData.
            it?.taskList?.let { l -> homeMultiListData.value = l }
        })
    }

    fun loadCampaignChargeInfo() {
        launchRequest({ api.getCampaignChargePopup() }) {
            campaignChargeBean.value = it
        }
    }

    override fun onLoadMore() {
    }

    fun loadPublishInitData() {
        launchRequest({ api.getHomePublishPageInfo() }) {
            publishInitData.value = it
        }
    }

    /**
     * Sends the same request and fills the same LiveData as loadPublishInitData.
     */
    fun getPublishPageInfo() {
        launchRequest({ api.getHomePublishPageInfo() }) {
            publishInitData.value = it
        }
    }

    fun getTouGaoData() {
        // Failures are dropped by ApiErrorIgnorer, and only a non-null newestTaskId reaches
        // UserLocalCache.
        launchRequest(
            { apiCommon.fetchHomeSettingInfo(0) },
            ApiErrorIgnorer,
            HomeSettingHandler
        )
    }

    private object ApiErrorIgnorer : (Int, String?) -> Unit {
        override fun invoke(code: Int, msg: String?) {
            //忽略
        }
    }

    private object HomeSettingHandler : (HomeSettingBean?) -> Unit {
        override fun invoke(item: HomeSettingBean?) {
            item?.newestTaskId?.let {
                Log.i("tougao_tag", "homefragment newestTaskId :  $it")
                // The task queue is reset before the tab refresh, and both use the same
                // newestTaskId.
                UserLocalCache.resetTaskQueue(it)
                UserLocalCache.tryRefreshTougaoTab(null, it)
            }
        }
    }
}
