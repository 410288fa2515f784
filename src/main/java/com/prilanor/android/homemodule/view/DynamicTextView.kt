package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The prompter's text; it can draw itself mirrored left to right. */
class DynamicTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	AppCompatTextView(context, attrs, defStyleAttr) {
	var isMirrored = false
		private set

	fun setMirrored(mirrored: Boolean) {
		isMirrored = mirrored
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		if (isMirrored) {
			canvas.save()
			canvas.scale(-1f, 1f, width / 2f, height / 2f)
			super.onDraw(canvas)
			canvas.restore()
		} else {
			super.onDraw(canvas)
		}
	}
}
