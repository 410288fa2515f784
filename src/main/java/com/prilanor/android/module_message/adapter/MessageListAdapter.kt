package com.prilanor.android.module_message.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.module_message.bean.MessageItemBean
import message.R
import message.viewmodel.CommonMessageModel
import router.AppRouter

/**
 * The messages of one type: a tap marks the message read and opens its link (a chat link for IM
 * conversations); the row's delete action deletes it through the model.
 */
class MessageListAdapter(private val model: CommonMessageModel?) :
	BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.message_item_list, null), LoadMoreModule {

	init {
		addChildClickViewIds(R.id.tvDelete)
		setOnItemClickListener { _, _, position ->
			val item = getItem(position)
			if (item.unreadCount > 0) {
				model?.readMessage(item)
				setData(position, item.copy(unreadCount = 0))
			}
			item.url?.takeIf { it.isNotEmpty() }?.let { AppRouter.navigate(it) }
		}
		setOnItemChildClickListener { _, view, position ->
			val item = getItem(position)
			if (view.id == R.id.tvDelete) model?.deleteMessage(item.id ?: "", item)
		}
	}

	override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
		holder.setText(R.id.tvTitle, item.title ?: "")
		holder.setText(R.id.tvSubtitle, item.subtitle ?: item.content ?: "")
		holder.setText(R.id.tvTime, item.time ?: "")
		holder.getView<View>(R.id.vUnreadDot).visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
	}
}
