package com.prilanor.android.homemodule.classmall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean
import image.ImageLoader

/** Recommended courses: cover, title, duration and price in coins. */
class RecommendClassAdapter(data: MutableList<CourseDetailBean>?) :
	BaseQuickAdapter<CourseDetailBean, BaseViewHolder>(R.layout.item_recommend_class, data), LoadMoreModule {
	override fun convert(holder: BaseViewHolder, item: CourseDetailBean) {
		ImageLoader.load(holder.getView<ImageView>(R.id.ivCover), item.coverImage, context)
		holder.setText(R.id.tvTitle, item.title)
		holder.setText(R.id.tvDuration, item.duration)
		holder.setText(R.id.tvPrice, "${item.price ?: ""}轻币")
	}
}
