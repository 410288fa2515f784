package anim

import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/** Shakes the view sideways a few times, to draw the eye to it. */
fun View.shake() {
	startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
		duration = 500
		interpolator = CycleInterpolator(4f)
	})
}
