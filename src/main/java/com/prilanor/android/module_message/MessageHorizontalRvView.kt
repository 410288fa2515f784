package com.prilanor.android.module_message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.module_message.bean.MessageItem
import com.prilanor.android.module_message.bean.MessageList
import image.ImageLoader
import message.R
import router.AppRouter

/** The row of message categories at the top of the message page: a tap opens the category's link. */
class MessageHorizontalRvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	RecyclerView(context, attrs) {

	private val itemAdapter = object : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.message_item_horizontal) {
		override fun convert(holder: BaseViewHolder, item: MessageItem) {
			holder.setText(R.id.tvTitle, item.title ?: "")
			holder.setText(R.id.tvCount, if (item.unreadCount > 99) "99+" else item.unreadCount.toString())
			holder.getView<View>(R.id.tvCount).visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
			item.coverImage?.url?.let { ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivIcon), it, context) }
		}
	}

	init {
		layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		adapter = itemAdapter
		itemAdapter.setOnItemClickListener { _, _, position ->
			itemAdapter.getItem(position).link?.takeIf { it.isNotEmpty() }?.let { AppRouter.openUrl(context, it) }
		}
	}

	fun setData(data: MessageList) {
		itemAdapter.setList(data.niches ?: emptyList())
	}
}
