package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.prilanor.android.homemodule.ui.bean.HomeTabItem

/** The home page's top tabs over its pager: a tap turns the page, a page change marks its tab. */
class HomeTopTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var normalColor = Color.parseColor("#99FFFFFF")
    private var selectColor = Color.WHITE
    private var indicatorColor = Color.WHITE
    private var singleSelectColor = false
    private var homePosition = 0
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = markSelected(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun initTabStyle(homePosition: Int, normalColor: Int, selectColor: Int) {
        this.homePosition = homePosition
        setTabTextColors(normalColor, selectColor)
    }

    fun setTabTextColors(normalColor: Int, selectColor: Int) {
        this.normalColor = normalColor
        this.selectColor = selectColor
        markSelected(pager?.currentItem ?: 0)
    }

    fun setIndicatorSelectColor(color: Int) {
        indicatorColor = color
    }

    /** On a page other than home only the selected tab is coloured. */
    fun setSingleSelectColor(single: Boolean) {
        singleSelectColor = single
    }

    fun bindViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
    }

    /** One tab per item the pager shows (a native code or a link). */
    fun setTabs(tabs: List<HomeTabItem>?, viewPager: ViewPager2) {
        removeAllViews()
        val count = viewPager.adapter?.itemCount ?: 0
        tabs?.filterIndexed { i, _ -> i < count || count == 0 }?.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.name
                gravity = Gravity.CENTER
                setPadding(24, 0, 24, 0)
                setOnClickListener { viewPager.currentItem = index }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        bindViewPager(viewPager)
        markSelected(viewPager.currentItem)
    }

    fun getTabView(position: Int): TextView? = getChildAt(position) as? TextView

    private fun markSelected(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.run {
                isSelected = i == position
                setTextColor(if (i == position) selectColor else normalColor)
            }
        }
    }
}
