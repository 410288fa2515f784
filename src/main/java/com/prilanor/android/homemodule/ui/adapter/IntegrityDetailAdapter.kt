package com.prilanor.android.homemodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.R

/** Rows of the integrity score details: what happened, when, and the points it gave or took. */
class IntegrityDetailAdapter(data: MutableList<Any>?) :
	BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_integrity_detail, data), LoadMoreModule {

	override fun convert(holder: BaseViewHolder, item: Any) {
		holder.setText(R.id.tvTitle, rowText(item, "title"))
		holder.setText(R.id.tvTime, rowText(item, "time"))
		holder.setText(R.id.tvScore, rowText(item, "score"))
	}
}

/** A field of a server row (a JSON object read as a map); whole numbers without a decimal part. */
internal fun rowText(row: Any?, key: String): String {
	val value = (row as? Map<*, *>)?.get(key) ?: return ""
	if (value is Number && value.toDouble() == Math.floor(value.toDouble())) return value.toLong().toString()
	return value.toString()
}
