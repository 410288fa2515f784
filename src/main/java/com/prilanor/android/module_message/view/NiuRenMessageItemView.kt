package com.prilanor.android.module_message.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.module_message.bean.NiurenMessageInfo
import com.prilanor.android.module_message.bean.NiurenCardBeanKt
import router.AppRouter

/** The hire-task card in a chat: the current user's side of the card, its text and its button. */
class NiuRenMessageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	private val titleView = TextView(context)
	private val contentView = TextView(context)
	private val buttonView = TextView(context)

	init {
		orientation = VERTICAL
		addView(titleView)
		addView(contentView)
		addView(buttonView)
	}

	fun bindMessage(info: NiurenMessageInfo, position: Int, adapter: RecyclerView.Adapter<*>?) {
		val card = NiurenCardBeanKt.getNiurenCardItemBean(info.niurenCardBean)
		titleView.text = card?.title ?: ""
		contentView.text = card?.content ?: ""
		buttonView.text = card?.buttonText ?: ""
		buttonView.setOnClickListener { card?.link?.takeIf { it.isNotEmpty() }?.let { AppRouter.navigate(it) } }
	}
}
