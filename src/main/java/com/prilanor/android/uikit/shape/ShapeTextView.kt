package com.prilanor.android.uikit.shape

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose background is a rounded solid, gradient or stroked shape drawn from its attributes. */
open class ShapeTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

	private val shapeBackground = ShapeBackground(this).apply { applyAttrs(context, attrs) }

	/** Fills the background with a gradient from [colorStart] to [colorEnd], keeping radius and stroke. */
	fun setGradientColors(colorStart: Int, colorEnd: Int) {
		shapeBackground.setGradientColors(colorStart, colorEnd)
		shapeBackground.showState(isSelected)
	}

	/** Text in [normalColor], and in [selectedColor] while the view is selected. */
	fun setTextColors(normalColor: Int, selectedColor: Int) {
		setTextColor(
			ColorStateList(
				arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
				intArrayOf(selectedColor, normalColor)
			)
		)
	}

	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)
		// Null while the super constructor runs.
		@Suppress("SENSELESS_COMPARISON")
		if (shapeBackground != null) {
			shapeBackground.showState(selected)
		}
	}
}
