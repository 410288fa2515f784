/*
 * Fetches a media account list and a platform list, and sets a default media entry, through a
 * lazily created HuguanMediaApi client, publishing results to LiveData fields. A refresh runs the
 * inherited refresh first and then getAccountList, which stores the list and then drives the
 * inherited list refresh and first load. setDefault brackets its request with loading() and
 * loadSuccess().
 */
package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData

import app.common.liveDataOf
import app.common.toFormBodyByString

import com.prilanor.android.homemodule.ui.bean.MediaAccountList
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

import home.huguan.api.HuguanMediaApi

import service.ServiceLocator

class MediaSwitchVM : JetPackListViewModel() {
    private val service by lazy {
        ServiceLocator.getInstance().create(HuguanMediaApi::class.java)
    }

    /**
     * Passed unchanged, null included, to getMediaAccountList, so set it before a refresh.
     */
    var platformId: String? = null

    val mediaAccountBeans: MutableLiveData<MediaAccountList> = liveDataOf<MediaAccountList>()

    val platformBeanInfoData: MutableLiveData<HuguanPlatformBeanInfo> = liveDataOf<HuguanPlatformBeanInfo>()
    val setDefault: MutableLiveData<Boolean> = liveDataOf<Boolean>()

    private fun getAccountList() {
        requestMain<MediaAccountList> {
            execute { service.getMediaAccountList(platformId) }
            onSuccess {
                it?.apply {
                    mediaAccountBeans.value = this
                }
                // These run after the value is stored, and also when the result is null.
                refreshList()
                loadMoreList(isFirst = true)
            }
            onFinally { allowNoRefreshOrLoading() }
        }
    }

    fun getPlatformList() {
        requestMain<HuguanPlatformBeanInfo> {
            // The platform list is always requested with the fixed argument 0.
            execute { service.getPlatformList(0) }
            onSuccess {
                it?.let { platformBeanInfoData.value = it }
            }
        }
    }

    fun setDefault(id: String) {
        loading()
        requestMain {
            // The id goes out as a single form field named "id".
            execute { service.setDefaultMedia(mapOf("id" to id).toFormBodyByString()) }
            onSuccess {
                setDefault.value = false
            }
            // Ends the loading() state begun above.
            onFinally { loadSuccess() }
        }
    }

    override fun onRefresh() {
        // The parent refresh runs before the account list is fetched.
        super.onRefresh()
        getAccountList()
    }

    override fun onLoadMore() {

    }


}
