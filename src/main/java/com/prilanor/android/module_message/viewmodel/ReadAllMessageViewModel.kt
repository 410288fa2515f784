package com.prilanor.android.module_message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.RedDotManager
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.bean.MessageBeanKt
import me.tatarka.bindingcollectionadapter2.ItemBinding
import message.MessageService
import message.R
import mine.BR
import net.NetRequest

/**
 * The list of one message type: pages from getUserMessageV2, the read-all button shows while some
 * message is unread, and read-all marks the whole type read.
 */
abstract class ReadAllMessageViewModel(val messageType: Int) : BaseListViewModel<BaseListViewModelEvent, MessageService>() {
	val readAllVisible = MutableLiveData(false)
	val messageList = MutableLiveData<List<MessageItemBean>>(emptyList())

	override fun createModel(): MessageService = ServiceProvider()

	override fun createViewModelEvent() = BaseListViewModelEvent()

	override fun afterOnCreate() {
		onRefresh()
	}

	override fun onRefresh() {
		super.onRefresh()
		load(true)
	}

	override fun onLoadMore() {
		load(false)
	}

	private fun load(isRefresh: Boolean) {
		NetRequest.async(viewModelScope, { getModel().getUserMessageV2(messageType, currentWp()) }, onError = { _, _ ->
			if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)
		}) { bean ->
			val list = bean?.list ?: emptyList()
			messageList.value = if (isRefresh) list else (messageList.value ?: emptyList()) + list
			updateWp(bean?.wp)
			readAllVisible.value = (bean?.unreadInfo?.unreadCount ?: 0) > 0 || messageList.value?.any { it.unreadCount > 0 } == true
			onLoadFinished(bean?.isEnd == false && list.isNotEmpty(), isRefresh)
		}
	}

	fun readAll() {
		NetRequest.async(viewModelScope, { getModel().readMessage(messageType, MessageBeanKt.READ_CLEAR_MESSAGE_TYPE, "") }) {
			RedDotManager.INSTANCE.requestDotReset()
			readAllVisible.value = false
			messageList.value = messageList.value?.map { it.copy(unreadCount = 0) }
		}
	}
}

/** Wallet messages. */
class WalletMessageViewModel : ReadAllMessageViewModel(WALLET_MESSAGE_TYPE) {
	/** A message row of the list. */
	val itemBinding: ItemBinding<MessageItemBean> = ItemBinding.of(BR.item, R.layout.message_vh_message_wallet)
}

/** Monitor messages. */
class MonitorMessageViewModel : ReadAllMessageViewModel(MONITOR_MESSAGE_TYPE) {
	/** A message row of the list. */
	val itemBinding: ItemBinding<MessageItemBean> = ItemBinding.of(BR.item, R.layout.message_vh_message_monitor_item)
}

const val WALLET_MESSAGE_TYPE = 5
const val MONITOR_MESSAGE_TYPE = 6
