package com.prilanor.android.module_message.bean

/** One page of a message type's list: the items, the unread counts and the next page's cursor. */
data class MessageBean(
	val list: List<MessageItemBean>? = null,
	val unreadInfo: UnreadInfo? = null,
	val wp: String? = null,
	val isEnd: Boolean = false
)

/** One message of a list (a server message or an IM conversation shown as one). */
data class MessageItemBean(
	val id: String? = null,
	val headPicUrl: String? = null,
	val messageType: Int? = null,
	val time: String? = null,
	val title: String? = null,
	val subtitle: String? = null,
	val url: String? = null,
	val unreadCount: Int = 0,
	val content: String? = null,
	val image: String? = null,
	val link: String? = null,
	val messageTime: String? = null,
	/** 1 once read, 0 while unread. */
	var isRead: Int = 0
)

/** Unread counts of a message type. */
data class UnreadInfo(
	val unreadCount: Int = 0,
	val totalUnreadCount: Int = 0
)

/** The message page's resources: type 1 holds the categories, type 2 the pinned entry. */
data class MessageInfoList(
	val resources: List<MessageList>? = null
)

/** One resource of the message page. */
data class MessageList(
	val type: Int = 0,
	val title: String? = null,
	val niches: List<MessageItem>? = null
)

/** One message category, ranked in the settings by its messageBizType. */
data class MessageItem(
	val messageBizType: Int = 0,
	val title: String? = null,
	val coverImage: MessageCoverImage? = null,
	val unreadCount: Int = 0,
	val link: String? = null
)

data class MessageCoverImage(
	val url: String? = null
)

/** The after-sale relation of two users: see ConsultTypeResBeanKt for the types. */
data class ConsultTypeResBean(
	val type: Int = 0
)

/** One IM conversation of the service list. */
data class IMServiceItemBean(
	val id: String? = null,
	val fromUserId: String? = null,
	val fromNickname: String? = null,
	val fromAvatar: String? = null,
	val lastMessage: String? = null,
	val time: String? = null
)

data class IMServiceListBeanWrap(
	val list: List<IMServiceItemBean>? = null,
	val wp: String? = null,
	val isEnd: Boolean = false
)

/** The IM info of a chat partner. */
data class ImMessageBean(
	val uid: String? = null,
	val nickname: String? = null,
	val avatar: String? = null
)

data class VirtualPhoneBean(
	val phone: String? = null
)
