package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.ui.bean.TaskCellData
import image.ImageLoader
import router.AppRouter

/**
 * The blocks of the recommend page: the banner section (type 1) as pages of pictures, every other
 * section as its title and a row of cells; a cell opens its route.
 */
class HomeBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val banner = ViewPager(context)
    private val sections = LinearLayout(context).apply { orientation = VERTICAL }
    private var bannerListener: ViewPager.OnPageChangeListener? = null

    init {
        orientation = VERTICAL
        banner.visibility = View.GONE
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, (140 * resources.displayMetrics.density).toInt()))
        addView(sections, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setBannerPositionChangedListener(listener: ViewPager.OnPageChangeListener?) {
        bannerListener?.let { banner.removeOnPageChangeListener(it) }
        bannerListener = listener
        listener?.let { banner.addOnPageChangeListener(it) }
    }

    fun setBlockData(data: List<HomeSectionData>?) {
        val bannerCells = data?.firstOrNull { it.type == 1 }?.list.orEmpty()
        banner.adapter = BannerAdapter(bannerCells)
        banner.visibility = if (bannerCells.isEmpty()) View.GONE else View.VISIBLE
        sections.removeAllViews()
        data?.filter { it.type != 1 }?.forEach { section ->
            if (!section.title.isNullOrEmpty()) {
                sections.addView(TextView(context).apply { text = section.title })
            }
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            section.list?.forEach { cell ->
                row.addView(TextView(context).apply {
                    text = cell.title
                    setPadding(12, 8, 12, 8)
                    setOnClickListener { open(cell) }
                })
            }
            sections.addView(row)
        }
    }

    private fun open(cell: TaskCellData) = AppRouter.openUrl(context, cell.content)

    private inner class BannerAdapter(val cells: List<TaskCellData>) : PagerAdapter() {
        override fun getCount() = cells.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = cells[position]
            val image = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = cell.title
                setOnClickListener { open(cell) }
            }
            ImageLoader.load(image, cell.coverImage?.url, container.context)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
