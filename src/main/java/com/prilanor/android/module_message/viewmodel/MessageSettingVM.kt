/*
 * Loads the user's message settings and saves a new order of message items. getUserMessage
 * publishes the items of the type-1 resource into messageData. saveMessageRank sends the items'
 * biz types as one comma-joined string. Both calls show the loading state first and hide it on
 * success or error.
 */
package com.prilanor.android.module_message.viewmodel

import com.google.gson.JsonElement
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import message.MessageService
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageItem
import app.common.liveDataOf
import service.ServiceLocator
import toast.ToastManager

class MessageSettingVM : JetPackBaseViewModel() {

    /**
     * Resolved on first use, then shared by both requests.
     */
    val service: MessageService by lazy {
        ServiceLocator.getInstance().getService(MessageService::class.java)
    }
    val messageData = liveDataOf<List<MessageItem>?>()

    fun getUserMessage() {
        showLoading()
        request<MessageInfoList> {
            request {
                service.getMessageInfo()
            }
            onSuccess {
                hideLoading()
                (it)?.resources?.forEach { messageList ->
                    if (messageList.type == 1) {
                        // If several resources have type 1, the last one's niches win; if none
                        // match, messageData keeps its old value.
                        messageData.value = messageList.niches
                    }
                }
            }
            onError { _, _ ->
                hideLoading()
            }
        }
    }

    fun saveMessageRank(messageList: List<MessageItem>) {
        showLoading()
        request<JsonElement> {
            request {
                val stringBuilder = StringBuilder()
                messageList.forEachIndexed { index, item ->
                    stringBuilder.append(item.messageBizType)
                    // The comma is skipped after the last index, so biz types 5, 7 and 9 give
                    // "5,7,9" with no trailing comma; an empty list sends an empty string.
                    if (index < messageList.lastIndex) {
                        stringBuilder.append(",")
                    }
                }
                service.saveMessageRank(stringBuilder.toString())
            }
            onSuccess {
                hideLoading()
                ToastManager.showToast("保存成功")
            }
            onError { _, _ ->
                hideLoading()
            }
        }
    }
}
