package com.prilanor.android.homemodule.view.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.filter.IFilterViewBinding

/** A filter field: a label and an input; its value is the typed text (null when empty). */
class EditTextFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IFilterViewBinding {

    val tvLeft = TextView(context)
    val etInput = EditText(context)

    init {
        orientation = HORIZONTAL
        addView(tvLeft)
        addView(etInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setInputConfig(block: EditText.() -> Unit) = etInput.block()

    fun setLeftTvConfig(block: TextView.() -> Unit) = tvLeft.block()

    override var viewData: String?
        get() = etInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        set(value) {
            etInput.setText(value.orEmpty())
        }
}
