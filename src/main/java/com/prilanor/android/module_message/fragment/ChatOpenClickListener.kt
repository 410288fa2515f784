/*
 * Opens a chat with the clicked item's sender by putting its nickname and user id into a ChatInfo
 * and routing to the chat page with it in a bundle.
 */
package com.prilanor.android.module_message.fragment

import android.os.Bundle
import android.view.View
import com.prilanor.android.module_message.bean.IMServiceItemBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import router.AppRouter

class ChatOpenClickListener<T>(private val item: T): View.OnClickListener {
    override fun onClick(v: View?) {
        val chatInfo = ChatInfo().apply {
            // The item must be an IMServiceItemBean whatever T is, or the cast throws on click.
            chatName = (item as IMServiceItemBean).fromNickname
            id = (item as IMServiceItemBean).fromUserId
        }
        val bundle = Bundle().apply {
            putSerializable("message_chat_info",chatInfo)
        }
        AppRouter.navigate("/message/chat",bundle)
    }
}
