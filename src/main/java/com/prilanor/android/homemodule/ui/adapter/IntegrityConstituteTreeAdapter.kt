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

	private class PartProvider : BaseNodeProvider() {
		override val itemViewType: Int = 0
		override val layoutId: Int = R.layout.item_integrity_constitute

		override fun convert(helper: BaseViewHolder, item: BaseNode) {
			val part = item as IntegrityConstituteBean
			helper.setText(R.id.tvName, part.name ?: "")
			helper.setText(R.id.tvScore, part.score ?: "")
		}
	}
}
