package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The tabs over the recommend page's lower pager (the course albums); a tap selects its page. */
class IndexFragmentTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null
    var currentTab = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun initTabs(titles: List<String> = listOf("课程")) {
        removeAllViews()
        currentTab = -1
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                setPadding(24, 12, 24, 12)
                setOnClickListener { setCurrentTab(index) }
            })
        }
    }

    fun setSelectedChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == index) Color.WHITE else Color.parseColor("#99FFFFFF"))
        }
        listener?.invoke(index)
    }
}
