package com.prilanor.android.homemodule.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteBean
import res.R

/** The breakdown of an integrity score as a tree: each part with its points, its sub-parts under it. */
class IntegrityConstituteTreeAdapter : BaseNodeAdapter() {
	init {
		addNodeProvider(PartProvider())
	}

	override fun getItemType(data: List<BaseNode>, position: Int): Int = 0

	/** Shows [list] as the top-level parts. */
	fun c(list: Collection<BaseNode>?) = setList(list)

	/** The row position of [node]. */
	fun b(node: BaseNode): Int = getItemPosition(node)

	private class PartProvider : BaseNodeProvider() {
		override val itemViewType: Int = 0
		override val layoutId: Int = R.layout.item_integrity_constitute

		override fun convert(helper: BaseViewHolder, item: BaseNode) {
			val part = item as IntegrityConstituteBean
			helper.setText(R.id.tvName, part.name ?: "")
			helper.setText(R.id.tvScore, part.score ?: "")
		}
	}

	companion object {
		/** Opens the part at [position] (the default-argument form of expand: animated, notified). */
		@JvmStatic
		fun c(adapter: BaseNodeAdapter, position: Int, animate: Boolean, notify: Boolean, payload: Any?, mask: Int, marker: Any?): Int =
			adapter.expand(position, if (mask and 2 != 0) true else animate, if (mask and 4 != 0) true else notify, payload)
	}
}
