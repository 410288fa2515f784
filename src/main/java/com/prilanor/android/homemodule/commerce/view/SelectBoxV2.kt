package com.prilanor.android.homemodule.commerce.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A pickable box with a name and an optional count; picked and unpicked each have their own style. */
class SelectBoxV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** One look of the box. */
    class Builder {
        var textColor: Int? = null
        var topLeftRadius = 0f
        var topRightRadius = 0f
        var bottomLeftRadius = 0f
        var bottomRightRadius = 0f
        var backgroundColor = 0
    }

    val selectConfig = Builder()
    val unSelectConfig = Builder()
    private var name: CharSequence? = null
    private var count: Int? = null

    init {
        gravity = Gravity.CENTER
    }

    fun setText(text: String?) {
        name = text
        show()
    }

    fun setCount(count: Int?) {
        this.count = count
        show()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val style = if (selected) selectConfig else unSelectConfig
        style.textColor?.let { setTextColor(it) }
        background = GradientDrawable().apply {
            setColor(style.backgroundColor)
            cornerRadii = floatArrayOf(
                style.topLeftRadius, style.topLeftRadius, style.topRightRadius, style.topRightRadius,
                style.bottomRightRadius, style.bottomRightRadius, style.bottomLeftRadius, style.bottomLeftRadius
            )
        }
    }

    private fun show() {
        super.setText(if (count != null) "${name ?: ""}($count)" else name, BufferType.NORMAL)
    }
}
