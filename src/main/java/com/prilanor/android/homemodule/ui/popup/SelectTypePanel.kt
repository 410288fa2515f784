package com.prilanor.android.homemodule.ui.popup

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.home.network.HomeApi
import com.google.gson.Gson
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import net.NetRequest
import service.ServiceLocator

/**
 * Picks the tags (categories) a submission task asks its takers to be in: the server's tags with
 * the ones in [selected] (a ReceiverTypeListBean as JSON) ticked.
 */
class SelectTypePanel private constructor(private val selected: String?) {
	interface OnSelectListener {
		fun onSelected(itemList: ReceiverTypeListBean)

		fun cancel()
	}

	companion object {
		@JvmStatic
		fun newInstance(selected: String?) = SelectTypePanel(selected)
	}

	private var listener: OnSelectListener? = null

	fun setOnSelectListener(listener: OnSelectListener) {
		this.listener = listener
	}

	/** Loads the tags, then shows them on [context] (a FragmentActivity). */
	fun show(context: Context, tag: String) {
		val activity = context as? FragmentActivity ?: return
		val chosen = runCatching { Gson().fromJson(selected, ReceiverTypeListBean::class.java) }.getOrNull()
			?.tagList.orEmpty().mapNotNull { it.id }.toSet()
		NetRequest.async(activity.lifecycleScope, { ServiceLocator.getInstance().create(HomeApi::class.java).getRedStarTagList(1) }) { data ->
			val tags = data?.tagList.orEmpty()
			if (activity.isFinishing || tags.isEmpty()) return@async
			val checked = BooleanArray(tags.size) { tags[it].id in chosen }
			AlertDialog.Builder(activity)
				.setTitle("选择类目")
				.setMultiChoiceItems(tags.map { it.name.orEmpty() }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
				.setNegativeButton("取消") { _, _ -> listener?.cancel() }
				.setPositiveButton("确定") { _, _ -> listener?.onSelected(ReceiverTypeListBean(tags.filterIndexed { i, _ -> checked[i] })) }
				.show()
		}
	}
}
