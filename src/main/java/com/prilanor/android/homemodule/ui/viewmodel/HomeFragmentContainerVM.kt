/*
 * Loads the home screen's index data on refresh and publishes it through homeData. A successful
 * response also writes three of its fields into AppState, copies qcaoManualFansValid onto the task
 * item whose tabKey is "hufen", and posts true on the message-count event bus. fetchMediaAccount
 * fills mediaAccount on its own. checkAndTryRefresh reruns onRefresh only after a failed refresh
 * that left no data.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.common.liveDataOf
import app.home.network.HomeApi as HomeService
import app.constant.AppState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeMediaAccount
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator
import request.RequestHelper

class HomeFragmentContainerVM : JetPackListViewModel() {

    private val api: HomeService by lazy { ServiceLocator.getInstance().getIMPL(HomeService::class.java) }
    val homeData = liveDataOf<HomeDataBeanV2>()
    val mediaAccount = liveDataOf<HomeMediaAccount>()
    /**
     * Set to true by the failure callback and false by the success callback; only
     * checkAndTryRefresh reads it.
     */
    private var isRefreshError: Boolean = false
    var currentPosition: Int = 0
    var homePosition: Int = 0
    var renWuPosition: Int = 1
    override fun onRefresh() {
        super.onRefresh()

        request({ api.getHomeIndex() }, { _, _ ->
            isRefreshError = true
            finishRefresh()
        }) {
            isRefreshError = false
            // Runs before the null check, so the refresh still ends when the body is null.
            finishRefresh()
            it ?: return@request
            AppState.INSTANCE.setPrivacyAgreed(it.isMinRole ?: false)
            AppState.INSTANCE.setAccountToken(it.classLink)
            AppState.INSTANCE.setUserId(it.taskLink)
            // The flag sits on the response but is also needed on the matching task item; if no
            // item has that tabKey, nothing is copied.
            val hufen = it.taskList?.firstOrNull { item -> item.tabKey == "hufen" }
            hufen?.let { it1 -> it1.qcaoManualFansValid = it.qcaoManualFansValid }
            homeData.value = it
            LiveEventBus
                .get(LiveDataBusEvent.Message.GET_MESSAGE_COUNT, Boolean::class.java)
                .post(true)
        }
    }

    override fun onLoadMore() {}

    fun fetchMediaAccount() {
        RequestHelper.request(this, { api.getMediaAccount() }, handleError = false, success = {
            if (it != null) {
                mediaAccount.value = it
            }
        })
    }

    fun checkAndTryRefresh() {
        // Both conditions must hold: a failed refresh after an earlier success keeps the old data
        // and does not retry.
        if (isRefreshError && homeData.value == null) {
            onRefresh()
        }
    }

}
