package com.prilanor.android.homemodule.answer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean
import com.prilanor.android.homemodule.ui.bean.AnswerOptionsBean
import res.R

/**
 * The options of a question. Until the user answers, a tap picks an option (once); after, the
 * right option is marked right and a wrong pick wrong.
 */
class QuestionOptionsAdapter(data: MutableList<AnswerOptionsBean>?) :
	BaseQuickAdapter<AnswerOptionsBean, BaseViewHolder>(R.layout.item_answer_option, data) {

	var rightAnswer: AnswerIndexBean? = null
	var customerAnswer: AnswerIndexBean? = null
	private var onOptionSelect: ((AnswerIndexBean) -> Unit)? = null

	init {
		setOnItemClickListener { _, _, position ->
			if (customerAnswer != null) return@setOnItemClickListener
			val option = getItemOrNull(position) ?: return@setOnItemClickListener
			val picked = AnswerIndexBean(option.index)
			customerAnswer = picked
			notifyDataSetChanged()
			onOptionSelect?.invoke(picked)
		}
	}

	fun setOnOptionSelectListener(listener: (AnswerIndexBean) -> Unit) {
		onOptionSelect = listener
	}

	override fun convert(holder: BaseViewHolder, item: AnswerOptionsBean) {
		holder.setText(R.id.tvOption, "${item.index ?: ""}. ${item.content ?: ""}")
		val answered = customerAnswer != null
		val isRight = answered && item.index == rightAnswer?.index
		val isWrongPick = answered && !isRight && item.index == customerAnswer?.index
		holder.itemView.isSelected = isRight
		holder.itemView.isActivated = isWrongPick
		holder.setBackgroundResource(R.id.tvOption, when {
			isRight -> R.drawable.class_option_right
			isWrongPick -> R.drawable.class_option_wrong
			else -> R.drawable.class_option
		})
	}
}
