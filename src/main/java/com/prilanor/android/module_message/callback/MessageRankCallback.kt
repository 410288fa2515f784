package com.prilanor.android.module_message.callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag reordering of the message categories: a drag reports (false, from, to) for each step, and
 * the drop reports (true, from, to) so the whole list is rebound (ranks follow positions).
 */
class MessageRankCallback(private val onMove: (Boolean, Int, Int) -> Unit) : ItemTouchHelper.Callback() {
	override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
		makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

	override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
		val from = viewHolder.adapterPosition
		val to = target.adapterPosition
		if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
		onMove(false, from, to)
		return true
	}

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

	override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
		super.clearView(recyclerView, viewHolder)
		onMove(true, viewHolder.adapterPosition, viewHolder.adapterPosition)
	}
}
