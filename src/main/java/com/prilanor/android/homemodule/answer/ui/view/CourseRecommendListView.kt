package com.prilanor.android.homemodule.answer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean
import image.ImageLoader
import res.R
import router.AppRouter

/** The albums recommended with a quiz result; a tap opens one. */
class CourseRecommendListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

	private val albumAdapter = object : BaseQuickAdapter<RecommendAlbumBean, BaseViewHolder>(R.layout.item_answer_recommend_course) {
		override fun convert(holder: BaseViewHolder, item: RecommendAlbumBean) {
			ImageLoader.load(holder.getView(R.id.ivCover), item.coverImage, context)
			holder.setText(R.id.tvTitle, item.title)
			holder.setText(R.id.tvSaleCount, "售价: ${item.price ?: ""} 轻币")
			holder.setText(R.id.tvCourseCount, "共${item.courseNum ?: 0}节")
			holder.setText(R.id.tvSaleDesc, "佣金: ${item.fee ?: ""}轻币起")
			holder.setText(R.id.tvStudyDesc, "${item.learnNum ?: 0}人已学")
		}
	}

	init {
		layoutManager = LinearLayoutManager(context)
		adapter = albumAdapter
		albumAdapter.setOnItemClickListener { _, view, position ->
			AppRouter.open(view.context, albumAdapter.getItemOrNull(position)?.link)
		}
	}

	fun setData(list: List<RecommendAlbumBean>?) {
		albumAdapter.setList(list)
	}
}
