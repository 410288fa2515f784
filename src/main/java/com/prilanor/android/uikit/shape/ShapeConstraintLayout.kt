package com.prilanor.android.uikit.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout whose background is a rounded solid, gradient or stroked shape drawn from its attributes. */
open class ShapeConstraintLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val shapeBackground = ShapeBackground(this).apply { applyAttrs(context, attrs) }
}
