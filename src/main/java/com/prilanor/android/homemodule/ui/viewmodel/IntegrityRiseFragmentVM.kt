package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.network.IntegrityApi
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import service.ServiceLocator

/** The ways to raise the integrity score. */
class IntegrityRiseFragmentVM : JetPackListViewModel() {
	private val api: IntegrityApi by lazy { ServiceLocator.create(IntegrityApi::class.java) }

	/** The rows the list shows; the adapter holds this same list. */
	val dataList: MutableList<Any> = ArrayList()

	val notifyDataChanged = MutableLiveData<Boolean>()

	override fun onRefresh() {
		super.onRefresh()
		launchRequest({ api.getDetailRise() }, { _, _ -> finishRefresh() }) { rise ->
			dataList.clear()
			rise?.list?.let { dataList.addAll(it) }
			finishRefresh()
			notifyDataChanged.value = true
		}
	}
}
