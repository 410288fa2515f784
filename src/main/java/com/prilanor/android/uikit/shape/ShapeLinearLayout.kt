package com.prilanor.android.uikit.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout whose background is a rounded solid, gradient or stroked shape drawn from its attributes. */
open class ShapeLinearLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private val shapeBackground = ShapeBackground(this).apply { applyAttrs(context, attrs) }

	/** Fills the background with [color], keeping radius and stroke. */
	fun setSolidColor(color: Int) {
		shapeBackground.setSolidColor(color)
	}
}
