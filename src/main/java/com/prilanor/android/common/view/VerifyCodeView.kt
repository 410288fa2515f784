package com.prilanor.android.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Boxes for a short digit code (4 by default), one digit each, typed through one hidden input.
 * The listener hears when every box is filled and when one is emptied again.
 */
class VerifyCodeView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	interface InputCompleteListener {
		fun onInputComplete()

		fun onInputIncomplete()
	}

	private val count = 4
	private val boxes = ArrayList<TextView>()
	private val input = EditText(context)
	private var listener: InputCompleteListener? = null
	private var complete = false

	init {
		val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
		val size = dp(44f)
		repeat(count) { i ->
			val box = TextView(context).apply {
				gravity = Gravity.CENTER
				setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
				setTextColor(Color.parseColor("#2F2F2F"))
				background = GradientDrawable().apply {
					setStroke(dp(1f), Color.parseColor("#E5E5E5"))
					cornerRadius = dp(4f).toFloat()
				}
			}
			row.addView(box, LinearLayout.LayoutParams(size, size).apply { if (i > 0) marginStart = dp(8f) })
			boxes.add(box)
		}
		addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
		input.apply {
			inputType = InputType.TYPE_CLASS_NUMBER
			filters = arrayOf(InputFilter.LengthFilter(count))
			setTextColor(Color.TRANSPARENT)
			setBackgroundColor(Color.TRANSPARENT)
			isCursorVisible = false
			addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				override fun afterTextChanged(s: Editable?) = showDigits(s?.toString().orEmpty())
			})
		}
		addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
	}

	private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

	private fun showDigits(text: String) {
		boxes.forEachIndexed { i, box -> box.text = text.getOrNull(i)?.toString() ?: "" }
		val nowComplete = text.length == count
		if (nowComplete != complete) {
			complete = nowComplete
			if (nowComplete) listener?.onInputComplete() else listener?.onInputIncomplete()
		}
	}

	fun setInputCompleteListener(listener: InputCompleteListener?) {
		this.listener = listener
	}

	/** The digits typed so far. */
	fun getEditContent(): String = input.text?.toString().orEmpty()

	fun clearInput() {
		input.setText("")
	}
}
