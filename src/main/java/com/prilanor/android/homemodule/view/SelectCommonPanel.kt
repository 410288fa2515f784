package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.filter.IFilterViewBinding
import com.prilanor.android.homemodule.ui.bean.FilterCommonItem

/** A row of options of which one can be picked; its value is the picked option's value. */
class SelectCommonPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IFilterViewBinding {

    private var items: List<FilterCommonItem> = emptyList()
    private var picked: String? = null

    fun setData(list: List<FilterCommonItem>?) {
        items = list.orEmpty()
        render()
    }

    override var viewData: String?
        get() = picked
        set(value) {
            picked = value
            render()
        }

    private fun render() {
        removeAllViews()
        items.forEach { item ->
            val value = item.value ?: item.key
            addView(TextView(context).apply {
                text = item.name
                setPadding(20, 10, 20, 10)
                isSelected = value != null && value == picked
                setTextColor(if (isSelected) Color.parseColor("#5657F0") else Color.GRAY)
                setOnClickListener {
                    viewData = if (picked == value) null else value
                }
            })
        }
    }
}
