package com.prilanor.android.homemodule.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtil

/**
 * A row of requirement chips: [none, preset, custom]. Tapping a chip selects it; the last chip
 * (custom) instead hands its current label to the custom-click listener, which asks for a value.
 */
class CustomManuscriptAdapter : RecyclerView.Adapter<CustomManuscriptAdapter.ChipHolder>() {
	private var data: MutableList<String> = mutableListOf()
	private var selectedPosition = 0
	private var onCustomClick: ((String) -> Unit)? = null

	class ChipHolder(val text: TextView) : RecyclerView.ViewHolder(text)

	fun setData(list: MutableList<String>) {
		data = list
		notifyDataSetChanged()
	}

	fun getData(): MutableList<String> = data

	fun setSelectedPosition(position: Int) {
		selectedPosition = position
	}

	fun getSelectedPosition(): Int = selectedPosition

	fun setOnCustomClickListener(listener: (String) -> Unit) {
		onCustomClick = listener
	}

	override fun getItemCount(): Int = data.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
		val text = TextView(parent.context)
		text.gravity = Gravity.CENTER
		val height = DensityUtil.dpToPx(30)
		text.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
			setMargins(DensityUtil.dpToPx(4), DensityUtil.dpToPx(4), DensityUtil.dpToPx(4), DensityUtil.dpToPx(4))
		}
		return ChipHolder(text)
	}

	override fun onBindViewHolder(holder: ChipHolder, position: Int) {
		holder.text.text = data[position]
		val selected = position == selectedPosition
		holder.text.isSelected = selected
		holder.text.setTextColor(if (selected) Color.parseColor("#1DD1FC") else Color.parseColor("#939393"))
		holder.text.setOnClickListener {
			val at = holder.bindingAdapterPosition
			if (at == RecyclerView.NO_POSITION) return@setOnClickListener
			if (at == data.size - 1) {
				onCustomClick?.invoke(data[at])
			} else {
				selectedPosition = at
				notifyDataSetChanged()
			}
		}
	}
}
