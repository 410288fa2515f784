package com.prilanor.android.homemodule.dialog.twolabel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prilanor.android.R
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean

/**
 * Picks an entry of a two-level list (labels, areas): a parent on the left, then optionally one of
 * its children on the right. Confirm hands the pick to [setOnPicked]; the keys given to
 * [newInstance] preselect a parent and child.
 */
class ParentChildPickDialog : DialogFragment() {
	private var items: List<RedStarLabelBean> = emptyList()
	private var onPicked: ((RedStarLabelBean?, RedStarLabelBean?) -> Unit)? = null
	private var parent: RedStarLabelBean? = null
	private var child: RedStarLabelBean? = null

	fun setItems(list: List<RedStarLabelBean>) {
		items = list
	}

	fun setOnPicked(listener: (RedStarLabelBean?, RedStarLabelBean?) -> Unit) {
		onPicked = listener
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.dialog_parent_child_pick, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val parentKey = arguments?.getString("parentKey")
		val childKey = arguments?.getString("childKey")
		parent = items.firstOrNull { it.parentUniqueKey == parentKey }
		child = parent?.children?.firstOrNull { it.childUniqueKey == childKey }
		val lvParent = view.findViewById<ListView>(R.id.lvParent)!!
		val lvChild = view.findViewById<ListView>(R.id.lvChild)!!
		lvParent.choiceMode = ListView.CHOICE_MODE_SINGLE
		lvChild.choiceMode = ListView.CHOICE_MODE_SINGLE
		lvParent.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_single_choice, items.map { it.text })
		parent?.let { lvParent.setItemChecked(items.indexOf(it), true) }
		showChildren(lvChild)
		lvParent.setOnItemClickListener { _, _, position, _ ->
			if (parent != items[position]) {
				parent = items[position]
				child = null
				showChildren(lvChild)
			}
		}
		lvChild.setOnItemClickListener { _, _, position, _ ->
			child = parent?.children?.getOrNull(position)
		}
		view.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
		view.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
			onPicked?.invoke(parent, child)
			dismiss()
		}
		view.setBackgroundColor(Color.WHITE)
	}

	private fun showChildren(lvChild: ListView) {
		val children = parent?.children.orEmpty()
		lvChild.adapter = ArrayAdapter(lvChild.context, android.R.layout.simple_list_item_single_choice, children.map { it.text })
		child?.let { lvChild.setItemChecked(children.indexOf(it), true) }
	}

	companion object {
		@JvmStatic
		fun newInstance(parentKey: String?, childKey: String?) = ParentChildPickDialog().apply {
			arguments = Bundle().apply {
				putString("parentKey", parentKey)
				putString("childKey", childKey)
			}
		}
	}
}
