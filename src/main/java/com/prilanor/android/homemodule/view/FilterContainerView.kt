package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Holds a filter's input fields. While disabled, a touch that lands in one of [rectList] (the
 * fields' areas, in this view's coordinates) is taken and reported through setOnEtClick instead.
 */
class FilterContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val rectList = mutableListOf<RectF>()
    private var enable = true
    private var onEtClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnEtClick(block: () -> Unit) {
        onEtClick = block
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enable && ev.action == MotionEvent.ACTION_DOWN && rectList.any { it.contains(ev.x, ev.y) }) {
            onEtClick?.invoke()
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
