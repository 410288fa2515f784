/*
 * Backs an add-or-edit screen for a media account: it loads the platform list and, in edit mode,
 * the existing account detail, counting each non-null load in infoFetchCode. Adding calls
 * saveMediaInfo directly. Editing first calls it with preCheck "1", then either hands any returned
 * prompt to preCheckResultData or resubmits with preCheck "2". A finished save posts an empty
 * string on the "huguan_media_article_change" bus channel and sets saveResultData to (true, -1); a
 * failed one sets (false, errorCode). curStatus must be set, normally through updateStatus, before
 * initPreData or submitSaveInfo, because both branch on it.
 */
package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.common.toFormBodyByString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.bean.MediaAccountConfigBean
import com.prilanor.android.homemodule.ui.bean.MediaEditPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import service.ServiceLocator
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import home.huguan.api.HuguanMediaApi

class AddEditMediaVM : JetPackBaseViewModel() {

    /**
     * 2个接口请求成功
     */
    private var infoFetchCode = 0
    val deleteIdData: MutableLiveData<String?> = liveDataOf()
    val hgAddDetailData: MutableLiveData<HGMediaAccountItem?> = liveDataOf()

    /**
     * 平台列表
     */
    val platformListData: MutableLiveData<HuguanPlatformBeanInfo?> = liveDataOf()
    /**
     * First is whether the save succeeded; second is -1 on success, otherwise the error code from
     * onError.
     */
    val saveResultData: MutableLiveData<Pair<Boolean, Int>?> = liveDataOf()
    /**
     * Pairs the pre-check prompt with the exact params that produced it, so the same map can be
     * resubmitted.
     */
    val preCheckResultData: MutableLiveData<Pair<MediaEditPreCheckResultBean?, Map<String, String>>?> = liveDataOf()
    val introduceUrlData: MutableLiveData<String?> = liveDataOf()
    private val service: HuguanMediaApi by lazy { ServiceLocator.instance().get(HuguanMediaApi::class.java) }
    var platformId: String? = null

    /**
     * 0 添加 新媒体账号信息
     * 1 编辑 新媒体账号信息
     */
    var curStatus = 0

    /**
     * 当前选中的平台数据
     */
    var curSelectPlatformItem: HuguanPlatformBeanItem? = null
    var mediaId = ""
    private fun fetchPlatformList() {
        launchGo {
            request(request = { service.getPlatformList(0) })
            onSuccess(success = {
                if (it != null) {
                    platformListData.value = it
                    infoFetchCode++
                }
            })
        }
    }

    private fun getAddDetail() {
        launchGo {
            request(request = { service.getMediaAccountItem(mediaId) })
            onSuccess(success = {
                if (it != null) {
                    hgAddDetailData.value = it
                    infoFetchCode++
                }
            })
        }
    }

    val barTitle: String
        get() = if (curStatus == 1) "编辑自媒体账号" else "添加自媒体账号"

    fun getConfig() {
        launchGo<MediaAccountConfigBean> {
            request(request = { service.getConfig() })
            onSuccess(success = {
                if (it != null) {
                    val introduceUrl = it.introduceUrl
                    if (introduceUrl != null) {
                        introduceUrlData.value = introduceUrl
                    }
                }
            })
        }
    }

    val saveBnText: String
        get() = if (curStatus == 0) "确定添加" else "保存修改"

    fun deleteLink(id: String?) {
        launchGo {
            request(request = {
                service.deleteArticle(
                    mapOf("id" to id).toFormBodyByString()
                )
            })
            onSuccess(success = {
                deleteIdData.value = if (id.isNullOrEmpty()) "" else id
            })
        }
    }

    private fun addSubmitSaveInfo(params: Map<String, String>) {
        launchGo {
            request(request = { service.saveMediaInfo(params.toFormBodyByString()) })
            onSuccess(success = { value ->
                LiveEventBus.get("huguan_media_article_change", String::class.java)
                    .post("")
                saveResultData.value = Pair(true, -1)
            })
            onError(error = { errorCode: Int, s: String? ->
                saveResultData.value = Pair(false, errorCode)
            })
        }
    }

    fun submitSaveInfo(params: MutableMap<String, String>) {
        // Mutates the caller's map: the id is "0" when adding, otherwise mediaId.
        params["id"] = if (curStatus == 0) "0" else mediaId

        //添加
        if (curStatus == 0) {
            addSubmitSaveInfo(params)
        } else {
            preCheck(params, true)
        }
    }

    fun preCheck(params: MutableMap<String, String>, check: Boolean) {
        // "1" makes the request a check only; "2" performs the save once the check has returned no
        // prompt.
        params["preCheck"] = if (check) "1" else "2"
        launchGo {
            request(request = { service.saveMediaInfo(params.toFormBodyByString()) })
            onSuccess(success = {
                if (check) {
                    handlePreCheckResult(it, params
                    )
                } else {
                    LiveEventBus.get("huguan_media_article_change", String::class.java)
                        .post("")
                    saveResultData.value = Pair(true, -1)
                }
            })
            onError(error = { errorCode: Int, s: String? ->
                saveResultData.value = Pair(false, errorCode)
            })
        }
    }

    private fun handlePreCheckResult(
        bean: MediaEditPreCheckResultBean?,
        params: MutableMap<String, String>
    ) {
        // A null result means there is nothing to confirm, so the same map is resent with preCheck
        // overwritten to "2".
        if (bean == null) { //无提示
            preCheck(params, false)
        } else {
            // The save stops here; nothing in this class resubmits until preCheck is called again.
            preCheckResultData.value = Pair(bean, params)
        }
    }

    fun initPreData() {
        // In edit mode, both requests are launched without waiting on each other, so they may
        // finish in either order.
        if (curStatus == 1) {
            getAddDetail()
        }
        fetchPlatformList()
    }

    fun isFetchInfoSuccess(): Boolean {
        // Example: edit mode is complete at a count of 2 (detail plus platforms); add mode is
        // complete at 1 (platforms only).
        return (curStatus == 1 && infoFetchCode == 2) || (curStatus == 0 && infoFetchCode == 1)
    }

    fun updateStatus() {
        // A non-empty mediaId means an existing account, so edit mode (1) is used; an empty
        // mediaId means add mode (0).
        curStatus = if (mediaId.isNotEmpty()) 1 else 0
    }

    companion object {
        /**
         * These match the curStatus values, although the methods compare curStatus with the
         * literals 0 and 1.
         */
        const val MODE_EDIT = 1
        const val MODE_ADD = 0
    }
}
