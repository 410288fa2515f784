package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.ui.bean.TabBubbleBean
import com.prilanor.android.homemodule.ui.bean.TaskTabBean

/**
 * The task hall's tabs over its pager, each with the bubble text given for its key; picking a tab
 * drops its bubble.
 */
class BubbleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var pager: ViewPager? = null
    private var bubbles: List<TabBubbleBean> = emptyList()
    private var listening = false

    /** The tabs shown. */
    var tabs: MutableList<TaskTabBean>? = null
        private set

    init {
        addView(row)
    }

    /** The key of the tab shown now. */
    val currentTabKey: String?
        get() = tabs?.getOrNull(pager?.currentItem ?: 0)?.tabKey

    fun setBubbles(list: List<TabBubbleBean>?) {
        bubbles = list.orEmpty()
        render()
    }

    /** Takes the server's tabs; [onChanged] runs when they differ from those shown. */
    fun updateTabs(list: List<TaskTabBean>, onChanged: (List<TaskTabBean>) -> Unit) {
        if (TaskTitleObj.isTaskTabChanged(tabs, list)) {
            tabs = list.toMutableList()
            onChanged(list)
        }
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        pager = viewPager
        render()
    }

    /** Marks the tab shown now; from now on a page change marks its tab and clears its bubble. */
    fun startListenTabChange() {
        render()
        if (listening) return
        listening = true
        pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs?.getOrNull(position)?.tabKey?.let { key ->
                    bubbles = bubbles.filter { it.tabKey != key }
                }
                render()
            }
        })
    }

    fun getTabView(position: Int): TextView? = row.getChildAt(position) as? TextView

    private fun render() {
        row.removeAllViews()
        val current = pager?.currentItem ?: 0
        tabs?.forEachIndexed { index, tab ->
            val bubble = bubbles.firstOrNull { it.tabKey == tab.tabKey }?.content
            row.addView(TextView(context).apply {
                text = if (bubble.isNullOrEmpty()) tab.tabName else "${tab.tabName} $bubble"
                setPadding(24, 12, 24, 12)
                setTextColor(if (index == current) Color.parseColor("#5657F0") else Color.GRAY)
                setOnClickListener { pager?.currentItem = index }
            })
        }
    }
}
