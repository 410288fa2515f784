package com.prilanor.android.homemodule.answer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A ViewPager2 whose pages do not follow the finger: a horizontal swipe is reported to
 * [moveCallback] instead (true, then 1 for a swipe to the right, 2 to the left), so the page can
 * decide whether moving on is allowed.
 */
class QdViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

	val vpContent: ViewPager2 = ViewPager2(context).also {
		it.isUserInputEnabled = false
		addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
	}

	var moveCallback: ((Boolean, Int) -> Unit)? = null

	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
	private var downX = 0f
	private var downY = 0f

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		when (ev.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				downX = ev.x
				downY = ev.y
			}
			MotionEvent.ACTION_MOVE -> {
				val dx = ev.x - downX
				// Horizontal moves are taken from the pages so the swipe can be judged here.
				return abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)
			}
		}
		return false
	}

	override fun onTouchEvent(ev: MotionEvent): Boolean {
		if (ev.actionMasked == MotionEvent.ACTION_UP) {
			val dx = ev.x - downX
			if (abs(dx) > touchSlop) moveCallback?.invoke(true, if (dx > 0) 1 else 2)
		}
		return true
	}
}
