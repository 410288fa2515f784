package com.prilanor.android.module_message.viewmodel

import app.common.liveDataOf
import app.common2.RedDotManager
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.bean.IMServiceItemBean
import com.prilanor.android.module_message.bean.MessageBeanKt
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageList
import toast.ToastManager

/**
 * The message page: its categories and pinned entry (message info) and the pages of IM
 * conversations; clearing marks every message read.
 */
class MessageFragmentV2VM : JetPackListViewModel() {
	val messageInfo = liveDataOf<MessageInfoList>()
	val imList = liveDataOf<List<IMServiceItemBean>>()
	val moreImList = liveDataOf<List<IMServiceItemBean>>()

	private var topVisible = false
	private var topMessage: MessageList? = null

	fun setTopVisibleData(visible: Boolean) {
		topVisible = visible
	}

	fun getTopVisibleData(): Boolean = topVisible

	fun setTopMessageData(message: MessageList) {
		topMessage = message
	}

	fun getTopMessageData(): MessageList? = topMessage

	override fun onRefresh() {
		super.onRefresh()
		request({ ServiceProvider().getMessageInfo() }, { _, _ -> finishRefresh() }) {
			messageInfo.value = it ?: MessageInfoList()
		}
		request({ ServiceProvider().getImList("") }, { _, _ -> finishRefresh() }) {
			setWp(it?.wp)
			imList.value = it?.list ?: emptyList()
			finishRefresh()
			finishLoadMore(it?.isEnd ?: true)
		}
	}

	override fun onLoadMore() {
		// No cursor: the first page is still on its way (the list's end showed with the pinned entry
		// alone), or it was the last; asking now would add the first page again.
		if (getWp().isEmpty()) return loadMoreEnd()
		request({ ServiceProvider().getImList(getWp()) }, { _, _ -> loadMoreFail() }) {
			setWp(it?.wp)
			moreImList.value = it?.list ?: emptyList()
			finishLoadMore(it?.isEnd ?: true)
		}
	}

	fun clearAllMessages() {
		request({ ServiceProvider().readMessage(0, MessageBeanKt.READ_CLEAR_MESSAGE_TYPE, "") }, { _, _ -> }) {
			ToastManager.showToast("清除消息成功")
			RedDotManager.INSTANCE.clearAllDots()
			onRefresh()
		}
	}
}
