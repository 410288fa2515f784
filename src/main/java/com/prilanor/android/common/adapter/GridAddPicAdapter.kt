package com.prilanor.android.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.R
import image.loadImage

/**
 * A grid of picked pictures (local paths, or http urls of pictures already on the server) with
 * an "add" cell at the end while fewer than [maxCount] are shown; each picture has a delete mark.
 */
class GridAddPicAdapter(private val maxCount: Int = 4) : RecyclerView.Adapter<GridAddPicAdapter.Holder>() {
	private val pics = ArrayList<String>()
	private var onAddPicClick: (() -> Unit)? = null

	class Holder(view: View) : RecyclerView.ViewHolder(view) {
		val ivPic: ImageView = view.findViewById(R.id.ivPic)!!
		val ivDelete: ImageView = view.findViewById(R.id.ivDelete)!!
	}

	fun setNewData(list: List<String>?) {
		pics.clear()
		list?.let { pics.addAll(it.take(maxCount)) }
		notifyDataSetChanged()
	}

	fun setOnAddPicClickListener(listener: () -> Unit) {
		onAddPicClick = listener
	}

	/** Adds a picture unless the grid is full. */
	fun addPic(path: String) {
		if (pics.size >= maxCount) return
		pics.add(path)
		notifyDataSetChanged()
	}

	fun getAllPics(): List<String> = ArrayList(pics)

	/** Pictures already on the server. */
	fun getRemotePics(): List<String> = pics.filter { isRemote(it) }

	/** Pictures picked on this device, still to upload. */
	fun getLocalPics(): List<String> = pics.filterNot { isRemote(it) }

	private fun isRemote(path: String) = path.startsWith("http")

	private fun isAddCell(position: Int) = position == pics.size

	override fun getItemCount(): Int = if (pics.size < maxCount) pics.size + 1 else pics.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
		Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_grid_add_pic, parent, false))

	override fun onBindViewHolder(holder: Holder, position: Int) {
		if (isAddCell(position)) {
			holder.ivPic.setImageResource(R.drawable.bg_grid_add_pic)
			holder.ivDelete.visibility = View.GONE
			holder.itemView.setOnClickListener { onAddPicClick?.invoke() }
			return
		}
		val path = pics[position]
		holder.ivPic.loadImage(path, holder.itemView.context)
		holder.ivDelete.visibility = View.VISIBLE
		holder.itemView.setOnClickListener(null)
		holder.ivDelete.setOnClickListener {
			val index = holder.bindingAdapterPosition
			if (index in pics.indices) {
				pics.removeAt(index)
				notifyDataSetChanged()
			}
		}
	}
}
