package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/** The home page's root: while its pager is being dragged sideways, the parents keep out. */
class HomeRootLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var rootScrollView: ViewPager2? = null

    fun setRootScrollView(view: ViewPager2?) {
        rootScrollView = view
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE && rootScrollView?.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
