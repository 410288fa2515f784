package com.prilanor.android.common.adapter.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.R
import com.prilanor.android.common.bean.TmpFileBean

/**
 * Attachment chips laid out by [FlowLayoutManager]: each shows the file name and a delete mark.
 * A file whose key is an http url is already on the server; other keys are local paths.
 */
class CustomFlowAdapter : RecyclerView.Adapter<CustomFlowAdapter.Holder>() {
	private val files = ArrayList<TmpFileBean>()
	private var onFileRemoved: (() -> Unit)? = null

	class Holder(view: View) : RecyclerView.ViewHolder(view) {
		val tvFileName: TextView = view.findViewById(R.id.tvFileName)!!
		val ivDelete: ImageView = view.findViewById(R.id.ivDelete)!!
	}

	fun addFile(bean: TmpFileBean) {
		files.add(bean)
		notifyDataSetChanged()
	}

	/** Called after a file was removed. */
	fun setOnFileRemovedListener(listener: () -> Unit) {
		onFileRemoved = listener
	}

	fun getAllFiles(): List<TmpFileBean> = ArrayList(files)

	fun getRemoteFiles(): List<TmpFileBean> = files.filter { it.key?.startsWith("http") == true }

	fun getLocalFiles(): List<TmpFileBean> = files.filterNot { it.key?.startsWith("http") == true }

	override fun getItemCount(): Int = files.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
		Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_flow_file, parent, false))

	override fun onBindViewHolder(holder: Holder, position: Int) {
		holder.tvFileName.text = files[position].name
		holder.ivDelete.setOnClickListener {
			val index = holder.bindingAdapterPosition
			if (index in files.indices) {
				files.removeAt(index)
				notifyDataSetChanged()
				onFileRemoved?.invoke()
			}
		}
	}
}
