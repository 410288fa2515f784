package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.home.core.SectionBinder
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import image.ImageLoader

/** The cover behind the home page's head: the section's picture for the current top tab. */
class HomeTopCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), SectionBinder {

    private var section: HomeSectionData? = null
    private var current = 0

    override fun setSectionData(data: HomeSectionData?) {
        section = data
        setCurrentItem(current)
    }

    fun setCurrentItem(position: Int) {
        current = position
        val cells = section?.list
        if (cells.isNullOrEmpty()) return
        ImageLoader.load(this, cells[position.coerceIn(0, cells.size - 1)].coverImage?.url, context)
    }
}
