/*
 * A sort filter bar with four text tabs. Each TextView is wrapped in a Tab whose state callback
 * restyles its text colour, weight and right-hand arrow drawable. The tabs are then registered
 * with a TabGroup. The group's change listener turns the checked tab's id and sort direction into
 * one integer sort type and passes it to the listener set through setCheckedChangeListener. If no
 * listener is set, the change is dropped.
 */
package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import res.R
import home.view.Tab
import home.view.TabGroup
import util.DensityUtil

class SelectionHomeFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the sort type computed in the TabGroup listener, from 1 to 7. It stays null until
     * setCheckedChangeListener is called.
     */
    private var changeListener: ((sortType: Int) -> Unit)? = null

    init {
        inflate(context, R.layout.selection_home_filter_bar, this)
        val tabGroup = TabGroup()
        val tabs = ArrayList<Tab>()
        // listOfNotNull drops any button missing from the layout, so each tab's id comes from its
        // position in this list rather than from its view id.
        val textViews = listOfNotNull(
            findViewById<TextView>(R.id.btnSynthesize),
            findViewById<TextView>(R.id.btnSales),
            findViewById<TextView>(R.id.btnCommissionRate),
            findViewById<TextView>(R.id.btnPrice)
        )
        val ids = listOf(1, 2, 3, 4)
        textViews.forEachIndexed { index, view ->
            val tab = Tab(view)
            // Only the first tab starts in Tab.State.TWO. The UNCHECKED branch reads that state to
            // decide whether to reset the arrow drawable.
            if (index == 0) tab.setNowState(Tab.State.TWO)
            tab.setStateChangeCallback {
                when (it) {
                    Tab.CheckedType.SINGLE_CHECKED -> {
                        view.setTextColor(Color.parseColor("#FFFFFF"))
                        view.typeface = Typeface.DEFAULT_BOLD
                    }
                    Tab.CheckedType.UNCHECKED -> {
                        // A tab in state TWO only greys its text when unchecked. Every other tab
                        // also switches back to the neutral filter drawable.
                        if (tab.getNowState() == Tab.State.TWO) {
                            view.setTextColor(Color.parseColor("#939393"))
                        } else {
                            view.setTextColor(Color.parseColor("#939393"))
                            setDrawable(view, R.drawable.selection_filter_normal)
                        }
                        view.typeface = Typeface.DEFAULT
                    }
                    Tab.CheckedType.DES -> {
                        view.typeface = Typeface.DEFAULT_BOLD
                        view.setTextColor(Color.parseColor("#FFFFFF"))
                        // DES shows the up drawable and ASC shows the down drawable, each with
                        // white bold text.
                        setDrawable(view, R.drawable.selection_filter_up)
                    }
                    Tab.CheckedType.ASC -> {
                        view.typeface = Typeface.DEFAULT_BOLD
                        view.setTextColor(Color.parseColor("#FFFFFF"))
                        setDrawable(view, R.drawable.selection_filter_down)
                    }
                }
            }
            // Ids 1 to 4 follow list order and are the values the change listener switches on.
            tab.setCheckedId(ids[index])
            tabs.add(tab)
        }
        tabGroup.initTabs(tabs)
        tabGroup.setCheckedChangedListener { checked, _, nowState ->
            // 根据选中的标签与排序方向换算排序类型
            val type = when (checked.getCheckedId()) {
                // Each sortable tab maps to a pair of sort types, the lower one for ASC and the
                // higher one for any other state. For example, tab id 3 in ASC gives 4 and
                // otherwise gives 5. Tab id 1, or any unmatched id, gives 1 whatever the
                // direction.
                2 -> {
                    if (nowState == Tab.CheckedType.ASC) {
                        2
                    } else {
                        3
                    }
                }
                3 -> {
                    if (nowState == Tab.CheckedType.ASC) {
                        4
                    } else {
                        5
                    }
                }
                4 -> {
                    if (nowState == Tab.CheckedType.ASC) {
                        6
                    } else {
                        7
                    }
                }
                else -> 1
            }
            changeListener?.invoke(type)
        }
    }

    fun setCheckedChangeListener(listener: (sortType: Int) -> Unit) {
        changeListener = listener
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first. The drawable goes on the right with 4dp padding. A drawable that fails to load clears
     * the right slot.
     */
    private fun setDrawable(textView: TextView, @DrawableRes resId: Int) {
        val drawable = ResourcesCompat.getDrawable(textView.resources, resId, null)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.compoundDrawablePadding = DensityUtil.dpToPx(4)
        textView.setCompoundDrawables(null, null, drawable, null)
    }
}
