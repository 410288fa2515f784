package com.prilanor.android.module_message.viewmodel

import app.common2.RedDotManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.bean.MessageBeanKt
import com.prilanor.android.module_message.bean.MessageItemBean
import app.common.liveDataOf

/**
 * Commission messages: pages of the list, reading one message, deleting one (emitted once the
 * server confirms) and clearing all unread marks (the list then reloads).
 */
class FenYongVm : JetPackListViewModel() {
	val messageList = liveDataOf<List<MessageItemBean>>()
	val moreMessageList = liveDataOf<List<MessageItemBean>>()
	val deletedMessage = liveDataOf<MessageItemBean>()

	/** Whether the last page has been read. */
	private var isEnd = false

	override fun onRefresh() {
		super.onRefresh()
		refresh()
	}

	fun refresh() {
		request({ ServiceProvider().getUserMessageV2(FENYONG_MESSAGE_TYPE, "") }, { _, _ -> finishRefresh() }) {
			setWp(it?.wp)
			isEnd = it?.isEnd ?: true
			messageList.value = it?.list ?: emptyList()
			finishRefresh()
			finishLoadMore(isEnd)
		}
	}

	override fun onLoadMore() {
		if (isEnd) {
			loadMoreEnd()
			return
		}
		request({ ServiceProvider().getUserMessageV2(FENYONG_MESSAGE_TYPE, getWp()) }, { _, _ -> loadMoreFail() }) {
			setWp(it?.wp)
			isEnd = it?.isEnd ?: true
			moreMessageList.value = it?.list ?: emptyList()
			finishLoadMore(isEnd)
		}
	}

	fun readMessage(messageType: Int?, id: String?) {
		request({ ServiceProvider().readMessage(messageType ?: FENYONG_MESSAGE_TYPE, MessageBeanKt.READ_SINGLE_MESSAGE_TYPE, id ?: "") }, { _, _ -> }) {
			RedDotManager.INSTANCE.requestDotReset()
		}
	}

	fun deleteMessage(id: String?, item: MessageItemBean) {
		request({ ServiceProvider().delUserMessage(FENYONG_MESSAGE_TYPE, MessageBeanKt.READ_SINGLE_MESSAGE_TYPE, id ?: "") }, { _, _ -> }) {
			RedDotManager.INSTANCE.requestDotReset()
			deletedMessage.value = item
		}
	}

	fun clearUnread() {
		request({ ServiceProvider().readMessage(FENYONG_MESSAGE_TYPE, MessageBeanKt.READ_CLEAR_MESSAGE_TYPE, "") }, { _, _ -> }) {
			RedDotManager.INSTANCE.requestDotReset()
			LiveEventBus.get<Boolean>(LiveDataBusEvent.Message.INSTANCE.getREAD_CLEAR_FENYONG_TYPE()).post(true)
		}
	}
}

const val FENYONG_MESSAGE_TYPE = 7
