/*
 * Drives a list screen for one message category at a time, picked by position, and marks messages
 * read on the server. Load-more and refresh each post true to their own LiveData for the view to
 * act on. A successful clear posts to refreshAllData. The isClearMessage flag keeps read requests
 * from overlapping.
 */
package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import message.MessageService
import app.common.liveDataOf
import message.viewmodel.CommonMessageModel
import service.ServiceLocator
import app.common2.RedDotManager
import toast.ToastManager

class MessageQcVM : JetPackListViewModel() {

    /**
     * True while a readMessage request is in flight and reset in both result callbacks, so a call
     * made in between only shows the wait toast.
     */
    var isClearMessage: Boolean = false

    //可选的消息类型,按位置切换
    val messageListData = arrayOf(2, 3, 4)


    /**
     * Starts as type 2, the first entry.
     */
    var curMessageType = messageListData[0]


    val loadMoreData = liveDataOf<Boolean>()

    val refreshData = liveDataOf<Boolean>()

    val refreshAllData = liveDataOf<Boolean>()

    override fun afterOnCreate() {
        loadMoreData.value = true
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadMoreData.value = true
    }

    fun changeType(pos: Int) {
        // pos must be 0 to 2, so changeType(1) selects type 3; any other pos throws
        // ArrayIndexOutOfBoundsException.
        curMessageType = messageListData[pos]
    }

    fun clearMessage(messageType: Int){
        readMessage(messageType, "2", "")
    }

    fun clearMessage() {
        // Same request as the typed overload but with message type 0.
        readMessage(0, "2", "")
    }

    fun getRefreshKey(): String {
        return CommonMessageModel.buildRefreshKey(curMessageType)
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshData.value = true
    }

    fun readMessage(messageType: Int, type: String, id: String) {
        if (!isClearMessage) {
            isClearMessage = true
            request({
                ServiceLocator.getInstance().getService(MessageService::class.java)
                    .readMessage(messageType, type, id)
            }, { _, _ ->
                isClearMessage = false
            }, {
                isClearMessage = false
                ToastManager.showToast("清除消息成功")
                // On success all red dots are cleared and a full refresh is signalled.
                RedDotManager.INSTANCE.clearAllDots()
                refreshAllData.value = true
            })
        } else {
            ToastManager.show("正在清除消息,请稍等...")
        }
    }
}
