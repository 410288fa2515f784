package com.prilanor.android.module_message.swipe_recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The message list: a vertical list whose rows carry a delete action beside their content. */
class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	RecyclerView(context, attrs, defStyle) {
	init {
		layoutManager = LinearLayoutManager(context)
	}
}
