package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.home.core.R
import app.home.network.DiagnoseApi
import com.prilanor.android.common.bean.detection.HistoryItem
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mine.BR
import net.NetRequest
import router.AppRouter
import service.ServiceLocator
import toast.ToastManager

/** Diagnosis history: lists the past diagnoses, opens a report, deletes a record. */
class DetectionHistoryVM : BaseViewModel<BaseViewModelEvent, DiagnoseApi>() {
	val items = ObservableArrayList<HistoryItem>()

	/** A record's row: it opens its report and deletes itself through this view model. */
	val itemBinding: ItemBinding<HistoryItem> = ItemBinding.of<HistoryItem>(BR.item, R.layout.item_detection_history).bindExtra(BR.viewModel, this)

	override fun createModel(): DiagnoseApi = ServiceLocator.create(DiagnoseApi::class.java)

	override fun createViewModelEvent() = BaseViewModelEvent()

	override fun afterOnCreate() {
		loadData()
	}

	fun loadData() {
		viewModelScope.launch {
			val list = request(getModel().fetchHistory()) ?: return@launch
			items.clear()
			items.addAll(list)
		}
	}

	fun openReport(item: HistoryItem) {
		if (!item.url.isNullOrEmpty()) AppRouter.openUrl(item.url)
	}

	/** Deletes [item]'s record; it leaves the list once the server agreed. */
	fun deleteRecord(item: HistoryItem) {
		viewModelScope.launch {
			val body: ResponseBody<Any>? = runCatching { getModel().deleteRecord(item.id) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
			if (body?.status?.code == NetRequest.SUCCESS_CODE) items.remove(item)
			else ToastManager.show(body?.status?.msg ?: NetRequest.NETWORK_ERROR_MSG)
		}
	}
}
