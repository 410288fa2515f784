/*
 * Loads and manages the media accounts of one platform through the HuguanMedia service and reports
 * results to the screen through LiveData fields. A refresh fetches the accounts of platformItem
 * and publishes them in mediaListData. Deletion takes an isPreCheck flag, and a real removal is
 * also broadcast on the event bus.
 */
package com.prilanor.android.homemodule.huguan.viewmodel

import com.google.gson.JsonElement
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.huguan.service.HuguanMedia
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountListBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import api.ApiClient
import api.RequestCallback
import app.common.liveDataOf
import app.common.toFormBody
import net.NetRequest
import toast.ToastManager

class MediaAccountListVM : JetPackListViewModel() {


    /**
     * Read on each refresh to choose whose accounts to load; if it is still null, getMediaList
     * receives a null id.
     */
    var platformItem: HuguanPlatformBeanItem? = null


    companion object {
        const val N = 1

    }

    private val service: HuguanMedia =
        ApiClient.getInstance().create(HuguanMedia::class.java)

    val mediaListData = liveDataOf<List<HGMediaAccountItem>>()

    /**
     * The first value is 1 after a pre-check and 0 after a real deletion; the second is the
     * account id.
     */
    val deleteEventData = liveDataOf<Pair<Int, String?>>()

    val setDefaultEventData = liveDataOf<Boolean>()


    override fun onLoadMore() {
    }

    fun setDefault(id: String?) {
        showLoading()
        NetRequest.request<JsonElement>(this) {
            request { service.setDefaultMedia(id) }
            success {
                hideLoading()
                setDefaultEventData.value = true
            }
            // Posts true just as success does, so observers learn only that the call ended, not
            // its outcome.
            error { code, msg ->
                hideLoading()
                setDefaultEventData.value = true

            }
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        NetRequest.request<HGMediaAccountListBean>(this) {
            request { service.getMediaList(platformItem?.id) }
            success {
                // A null body or list becomes an empty list, so observers never receive null.
                mediaListData.value = it?.mediaList ?: arrayListOf()
                showContent()
                setNoMoreData(true)
            }
            complete {
                finishRefresh()
            }
        }

    }


    fun removeAccountById(id: String?, isPreCheck: Boolean) {
        // The flag travels as the form value "1" or "0" beside the id.
        launchRequest(requestApi = {
            val p = mapOf(
                "preCheck" to (if (isPreCheck) 1 else 0).toString(),
                "id" to id
            ).toFormBody()
            service.deleteMedia(p)
        }, callback = object : RequestCallback<Any> {
            override fun onSuccess(t: Any?, message: String?) {

                // Only a real deletion notifies other screens through the bus key and shows the
                // server message.
                if (!isPreCheck) {
                    //需要提交
                    LiveEventBus.get("huguan_media_account_delete", String::class.java)
                        .post(id)
                    ToastManager.ToastManagerInstance.show(message)

                }
                deleteEventData.value = Pair(if (isPreCheck) 1 else 0, id)
            }

            override fun onError(code: Int, msg: String?) {

            }

        })
    }
}
