package com.prilanor.android.homemodule.ui.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.RedStarShowBean
import resource.R

/** The blocks of the influencer page to show; a selected block is marked selected. */
class ShowAdapter(context: Context, layoutResId: Int, data: MutableList<RedStarShowBean>) :
	BaseQuickAdapter<RedStarShowBean, BaseViewHolder>(layoutResId, data) {
	override fun convert(holder: BaseViewHolder, item: RedStarShowBean) {
		holder.setText(R.id.tvShowTitle, item.title)
		holder.itemView.isSelected = item.selected
	}
}

/** Tapping a block turns showing it on or off. */
class ShowItemListener(private val adapter: ShowAdapter) : OnItemClickListener {
	override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val item = adapter.data.getOrNull(position) ?: return
		item.selected = !item.selected
		adapter.notifyItemChanged(position)
	}
}

/** Spacing between the marketing target options of the 3-column grid. */
class MarketTargetItemDecoration : GridSpacing()

/** Spacing between the gender options of the 3-column grid. */
class GenderItemDecoration : GridSpacing()

open class GridSpacing : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val space = (8 * view.resources.displayMetrics.density).toInt()
		outRect.set(space / 2, space / 2, space / 2, space / 2)
	}
}
