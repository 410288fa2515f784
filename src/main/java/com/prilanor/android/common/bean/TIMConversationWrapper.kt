package com.prilanor.android.common.bean

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage

/** An IM conversation as the message lists read it. */
class TIMConversationWrapper(val conversation: V2TIMConversation) {
	val conversationID: String? get() = conversation.conversationID
	val userID: String? get() = conversation.userID
	val showName: String? get() = conversation.showName
	val faceUrl: String? get() = conversation.faceUrl
	val unReadCount: Int get() = conversation.unreadCount
	val lastMessage: V2TIMMessage? get() = conversation.lastMessage
}
