package com.prilanor.android.homemodule.huguan.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Sort options of a room list: tapping an option picks its order ([orders] index); tapping the
 * picked one again flips the sort between ascending (1) and descending (2). The listener gets
 * (order, sortType).
 */
open class HuguanFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    protected open val orders: List<String> = listOf("综合", "最新", "人数")
    private var listener: ((Int, Int) -> Unit)? = null
    var order = 0
        private set
    var sortType = 2
        private set

    init {
        orientation = HORIZONTAL
        post { build() }
    }

    private fun build() {
        removeAllViews()
        orders.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                setPadding(24, 12, 24, 12)
                setOnClickListener { select(index) }
            })
        }
        mark()
    }

    fun select(index: Int) {
        if (index == order) {
            sortType = if (sortType == 2) 1 else 2
        } else {
            order = index
            sortType = 2
        }
        mark()
        listener?.invoke(order, sortType)
    }

    private fun mark() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == order) Color.parseColor("#5657F0") else Color.GRAY)
        }
    }

    fun setCheckedChangeListener(listener: ((Int, Int) -> Unit)?) {
        this.listener = listener
    }
}

/** The sort options of my rooms. */
class HuguanJoinedFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HuguanFilterView(context, attrs) {
    override val orders: List<String> = listOf("最近加入", "人数")
}
