package com.prilanor.android.uikit.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout whose background is a rounded solid, gradient or stroked shape drawn from its attributes. */
open class ShapeFrameLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private val shapeBackground = ShapeBackground(this).apply { applyAttrs(context, attrs) }
}
