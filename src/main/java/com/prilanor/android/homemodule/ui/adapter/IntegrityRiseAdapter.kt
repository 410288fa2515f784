package com.prilanor.android.homemodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.R

/** Rows of the ways to raise the integrity score. */
class IntegrityRiseAdapter(data: MutableList<Any>?) :
	BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_integrity_rise, data), LoadMoreModule {

	override fun convert(holder: BaseViewHolder, item: Any) {
		holder.setText(R.id.tvTitle, rowText(item, "title"))
		holder.setText(R.id.tvDesc, rowText(item, "desc"))
	}
}
