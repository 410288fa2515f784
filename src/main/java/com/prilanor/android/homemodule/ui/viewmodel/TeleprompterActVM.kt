package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.constant.MKeyConst
import com.google.gson.Gson
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import util.StatsReporter
import utils.KvStore

/**
 * The teleprompter: the script being edited ([inputField]) and the scripts prompted before
 * ([history], newest first, kept in the key-value store).
 */
class TeleprompterActVM : BaseViewModel<BaseViewModelEvent, KvStore>() {
	val inputField = ObservableField("")
	val history = ObservableArrayList<String>()

	override fun createModel(): KvStore = KvStore

	override fun createViewModelEvent() = BaseViewModelEvent()

	/** Reads the saved scripts; the page opens on the last one when it was given none. */
	fun loadData() {
		val saved = getModel().getString(MKeyConst.Home.PROMPTER_HISTORY, null)
		val list = saved?.let { runCatching { Gson().fromJson(it, Array<String>::class.java)?.toList() }.getOrNull() } ?: emptyList()
		history.clear()
		history.addAll(list)
		if (inputField.get().isNullOrEmpty() && list.isNotEmpty()) inputField.set(list[0])
	}

	/** Keeps [content] as the newest script of the history (at most [MAX_HISTORY]). */
	fun updateContent(content: String) {
		if (content.isEmpty()) return
		history.remove(content)
		history.add(0, content)
		while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
		getModel().putString(MKeyConst.Home.PROMPTER_HISTORY, Gson().toJson(history.toList()))
	}

	/** Counts a visit of the page named [page]. */
	fun track(page: String) {
		StatsReporter.report("page" to page)
	}

	companion object {
		const val MAX_HISTORY = 10
	}
}
