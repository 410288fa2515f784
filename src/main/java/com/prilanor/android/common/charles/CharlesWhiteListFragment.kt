package com.prilanor.android.common.charles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import charles.CharlesProxyManager
import res.R

/** The capture's white list: urls containing an entry are neither recorded nor proxied; a tap on a row removes it. */
class CharlesWhiteListFragment : Fragment() {
	private val whites = ArrayList<String>()
	private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
				.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val part = whites[position]
			(holder.itemView as TextView).text = part
			holder.itemView.setOnClickListener { CharlesProxyManager.getInstance().removeWhite(part) }
		}

		override fun getItemCount(): Int = whites.size
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.util_fragment_charles_white_list, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
		recyclerView.layoutManager = LinearLayoutManager(activity)
		recyclerView.adapter = adapter
		CharlesProxyManager.getInstance().whiteList.observe(viewLifecycleOwner) {
			whites.clear()
			whites.addAll(it)
			adapter.notifyDataSetChanged()
		}
		view.findViewById<View>(R.id.btnToolbarBack)!!.setOnClickListener { activity?.onBackPressed() }
		val input = view.findViewById<EditText>(R.id.etWhite)!!
		view.findViewById<View>(R.id.btnAddWhite)!!.setOnClickListener {
			CharlesProxyManager.getInstance().addWhite(input.text.toString().trim())
			input.setText("")
		}
	}

	companion object {
		fun newInstance(): CharlesWhiteListFragment = CharlesWhiteListFragment()
	}
}
