package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import utils.KvStore

/** The selection search's past key words, newest first, kept in KvStore. */
class SelectionSearchHistoryVM : JetPackBaseViewModel() {
	companion object {
		const val KEY = "selection_search_history"
		const val MAX = 10
	}

	val historyList: MutableLiveData<List<String>> = liveDataOf()
	private val gson = Gson()

	private fun read(): MutableList<String> {
		val json = KvStore.getString(KEY, null) ?: return mutableListOf()
		return gson.fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()
	}

	fun loadHistory() {
		historyList.value = read()
	}

	/** Puts [keyWord] first, dropping its older copy and anything past [MAX]. */
	fun saveHistory(keyWord: String) {
		val list = read()
		list.remove(keyWord)
		list.add(0, keyWord)
		while (list.size > MAX) list.removeAt(list.size - 1)
		KvStore.putString(KEY, gson.toJson(list))
		historyList.value = list
	}

	fun clearHistory() {
		KvStore.remove(KEY)
		historyList.value = emptyList()
	}
}
