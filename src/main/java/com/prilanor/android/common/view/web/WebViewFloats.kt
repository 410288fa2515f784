package com.prilanor.android.common.view.web

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.onSafeClickOnly
import com.prilanor.android.common.bean.ControlSusBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Foreground

/**
 * Runs the "back to app" float's countdown: each second shows the time left in [timeCountView]; when the
 * time left reaches a step of [subParams], shows its title and, for a click step, the back icon and
 * [clickMethod] on click. Without a countdown the float is clickable at once.
 */
fun View.dealSusParams(
	backView: View?,
	titleView: TextView?,
	timeCountView: TextView?,
	subParams: List<ControlSusBean>?,
	susTime: Long?,
	clickMethod: (() -> Unit)? = null
): Job? {
	if (susTime == null || subParams == null) {
		timeCountView?.visibility = View.GONE
		backView?.visibility = View.VISIBLE
		onSafeClickOnly { clickMethod?.invoke() }
		return null
	}
	val owner = Foreground.get().currentActivity as? LifecycleOwner ?: return null
	return owner.lifecycleScope.launch(Dispatchers.Main) {
		var time: Long = susTime
		timeCountView?.visibility = View.VISIBLE
		while (true) {
			subParams.forEach {
				if (it.time == time) {
					when {
						it.isClickType -> {
							backView?.visibility = View.VISIBLE
							titleView?.text = it.title ?: "返回"
							this@dealSusParams.onSafeClickOnly { clickMethod?.invoke() }
						}
						it.isShowTitleType -> {
							titleView?.text = it.title ?: "返回"
							backView?.visibility = View.GONE
						}
					}
				}
			}
			timeCountView?.text = (time / 1000).toString()
			if (time <= 0) break
			delay(1000)
			time -= 1000L
		}
		timeCountView?.visibility = View.GONE
	}
}
