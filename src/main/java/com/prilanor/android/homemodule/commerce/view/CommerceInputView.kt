package com.prilanor.android.homemodule.commerce.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A number input between a minus and a plus button. [setInputConfig] gives the step of the
 * buttons, the highest and lowest value and the decimals allowed; a value above the highest is
 * set back to it with the "too high" tip, a value below the lowest (by the minus button, or typed
 * and left) is set back to it with the "too low" tip.
 */
class CommerceInputView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private var step = BigDecimal.ONE
	private var max: BigDecimal? = null
	private var min: BigDecimal? = null
	private var decimals = 0
	private var overMaxTip: ((String) -> Unit)? = null
	private var underMinTip: ((String) -> Unit)? = null
	private var underMinInputTip: ((String) -> Unit)? = null
	private var inputChangeListener: ((String) -> Unit)? = null

	val minusView: TextView
	val plusView: TextView
	val inputView: EditText

	init {
		orientation = HORIZONTAL
		gravity = Gravity.CENTER_VERTICAL
		minusView = TextView(context).apply { text = "-"; gravity = Gravity.CENTER; setPadding(24, 8, 24, 8) }
		inputView = EditText(context).apply {
			gravity = Gravity.CENTER
			isSingleLine = true
			inputType = InputType.TYPE_CLASS_NUMBER
		}
		plusView = TextView(context).apply { text = "+"; gravity = Gravity.CENTER; setPadding(24, 8, 24, 8) }
		addView(minusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
		addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		addView(plusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
		minusView.setOnClickListener { stepBy(step.negate()) }
		plusView.setOnClickListener { stepBy(step) }
		inputView.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) = onTyped(s?.toString() ?: "")
		})
		inputView.setOnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) checkMin(underMinInputTip)
		}
	}

	/**
	 * [step] for the buttons, [max] and [min] the bounds, [decimals] the digits allowed after the
	 * point; the tips get the value that broke a bound.
	 */
	fun setInputConfig(
		step: String, max: String, min: String, decimals: Int,
		overMaxTip: (String) -> Unit, underMinTip: (String) -> Unit, underMinInputTip: (String) -> Unit
	) {
		this.step = step.toBigDecimalOrNull() ?: BigDecimal.ONE
		this.max = max.toBigDecimalOrNull()
		this.min = min.toBigDecimalOrNull()
		this.decimals = decimals
		this.overMaxTip = overMaxTip
		this.underMinTip = underMinTip
		this.underMinInputTip = underMinInputTip
		inputView.inputType = if (decimals > 0) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
	}

	fun setInputChangeListener(listener: (String) -> Unit) {
		inputChangeListener = listener
	}

	fun setInitValue(value: String) {
		inputView.setText(value)
		inputView.setSelection(inputView.text.length)
	}

	/** The typed value, null when nothing is typed. */
	fun getInputValue(): String? = inputView.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

	private fun onTyped(text: String) {
		val point = text.indexOf('.')
		// too many decimals: cut them off
		if (point >= 0 && text.length - point - 1 > decimals) {
			setInitValue(text.substring(0, if (decimals > 0) point + 1 + decimals else point))
			return
		}
		val value = text.toBigDecimalOrNull()
		val max = max
		if (value != null && max != null && value > max) {
			overMaxTip?.invoke(text)
			setInitValue(format(max))
			return
		}
		inputChangeListener?.invoke(text)
	}

	private fun stepBy(delta: BigDecimal) {
		val value = (getInputValue()?.toBigDecimalOrNull() ?: min ?: BigDecimal.ZERO).add(delta)
		val min = min
		val max = max
		when {
			min != null && value < min -> {
				underMinTip?.invoke(format(value))
				setInitValue(format(min))
			}
			max != null && value > max -> {
				overMaxTip?.invoke(format(value))
				setInitValue(format(max))
			}
			else -> setInitValue(format(value))
		}
	}

	private fun checkMin(tip: ((String) -> Unit)?) {
		val text = getInputValue() ?: return
		val value = text.toBigDecimalOrNull() ?: return
		val min = min ?: return
		if (value < min) {
			tip?.invoke(text)
			setInitValue(format(min))
		}
	}

	private fun format(value: BigDecimal): String =
		value.setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
