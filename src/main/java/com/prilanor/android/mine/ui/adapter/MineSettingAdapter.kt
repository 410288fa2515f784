package com.prilanor.android.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.mine.ui.bean.QcNick
import mine.R
import net.setImageUrl

/** The mine tab's settings rows the server sends: icon, title and an arrow; a tap reports the row's position. */
class MineSettingAdapter : BaseQuickAdapter<QcNick, BaseViewHolder>(R.layout.mine_item_setting) {

	fun setOnItemClick(onClick: (Int) -> Unit) {
		setOnItemClickListener { _, _, position -> onClick(position) }
	}

	override fun convert(holder: BaseViewHolder, item: QcNick) {
		holder.setImageUrl(R.id.ivIcon, item.backgroundImage?.url)
		holder.setText(R.id.tvTitle, item.title)
		holder.setText(R.id.tvSubTitle, item.subTitle)
	}
}
