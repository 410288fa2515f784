package com.prilanor.android.homemodule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.ExamineRankDataItem
import image.ImageLoader
import res.R
import router.AppRouter

/**
 * Rows of the review-mode ranks by the rank they were loaded for ([ExamineRankDataItem.type]): 0 the
 * video list, 1 hot influencers, 2 hot videos (both as cards); a row opens its link.
 */
class ExamineRankMultiProviderRVAdapter(data: MutableList<ExamineRankDataItem>?) :
	BaseProviderMultiAdapter<ExamineRankDataItem>(data), LoadMoreModule {

	init {
		addItemProvider(RankProvider(0, R.layout.item_examine_rank_video))
		addItemProvider(RankProvider(1, R.layout.item_examine_rank_star))
		addItemProvider(RankProvider(2, R.layout.item_examine_rank_card))
	}

	override fun getItemType(data: List<ExamineRankDataItem>, position: Int): Int = data[position].type

	private class RankProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<ExamineRankDataItem>() {
		override fun convert(helper: BaseViewHolder, item: ExamineRankDataItem) {
			helper.setText(R.id.tvTitle, if (itemViewType == 1) item.nickname ?: "" else item.title ?: "")
			helper.setText(R.id.tvHot, item.hotValue ?: "")
			val picture = if (itemViewType == 1) item.avatar else item.cover
			ImageLoader.loadImage(helper.getView<ImageView>(R.id.ivCover), picture, context)
		}

		override fun onClick(helper: BaseViewHolder, view: android.view.View, data: ExamineRankDataItem, position: Int) {
			if (!data.link.isNullOrEmpty()) AppRouter.openUrl(context, data.link)
		}
	}
}
