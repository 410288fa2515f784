package com.prilanor.android.homemodule.ui.viewmodel

import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.home.network.MonitorApi
import be.ItemState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import kotlinx.coroutines.launch
import service.ServiceLocator
import toast.ToastManager

/**
 * Influencer alert settings: the thresholds that raise an alert (likes up [firstText], comments up
 * [secondText], likes down [thirdText]), a remark ([nameField]), alert and vibration switches; an
 * existing monitor ([monitorIdField]) is read, saved or deleted, a new one is checked first.
 */
class MonitorActVM : BaseViewModel<BaseViewModelEvent, MonitorApi>() {
	val monitorIdField = ObservableField("")
	val bizTypeField = ObservableField(1)
	val bizIdField = ObservableField("")

	val nameField = ObservableField("")
	val firstText = ObservableField("")
	val secondText = ObservableField("")
	val thirdText = ObservableField("")
	val alert = ObservableInt(1)
	val vibrate = ObservableInt(0)

	/** 1 while the advanced rows show. */
	val visible = ObservableField(0)

	/** True for a new monitor: there is nothing to delete yet. */
	val enabled = ObservableBoolean(true)

	/** Whether the settings may be saved (the monitor exists or may be added). */
	val saveEnabled = ObservableBoolean(false)

	val dateItemState = ItemState(firstText)
	val timeItemState = ItemState(secondText)
	val vibrateItemState = ItemState(thirdText)
	val advanceItemState = ItemState(nameField)

	val alertCheckedListener = CompoundButton.OnCheckedChangeListener { _, checked -> alert.set(if (checked) 1 else 0) }
	val vibrateCheckedListener = CompoundButton.OnCheckedChangeListener { _, checked -> vibrate.set(if (checked) 1 else 0) }

	override fun createModel(): MonitorApi = ServiceLocator.create(MonitorApi::class.java)

	override fun createViewModelEvent() = BaseViewModelEvent()

	private fun target(): HashMap<String, Any> = hashMapOf(
		"monitorId" to monitorIdField.get().orEmpty(),
		"bizType" to (bizTypeField.get() ?: 1),
		"bizId" to bizIdField.get().orEmpty()
	)

	/** Reads the monitor's settings, or checks that a new one may be added. */
	fun loadData() {
		val isNew = monitorIdField.get().isNullOrEmpty()
		enabled.set(isNew)
		viewModelScope.launch {
			if (isNew) {
				val check = request(getModel().checkCanAdd(target())) ?: return@launch
				if (check.canAdd == 1) saveEnabled.set(true) else ToastManager.show(check.tips)
			} else {
				val detail = request(getModel().getMonitorDetail(target())) ?: return@launch
				firstText.set(detail.likeUpCount.orEmpty())
				secondText.set(detail.commentUpCount.orEmpty())
				thirdText.set(detail.likeDownCount.orEmpty())
				nameField.set(detail.name.orEmpty())
				detail.isAlert?.let { alert.set(it) }
				detail.isVibrate?.let { vibrate.set(it) }
				saveEnabled.set(true)
			}
		}
	}

	/** Shows or hides the advanced rows. */
	fun onAdvance() {
		visible.set(if (visible.get() == 1) 0 else 1)
	}

	/** Saves the settings; at least one threshold must be set. */
	fun onSave() {
		if (!saveEnabled.get()) return
		val thresholds = listOf(firstText.get(), secondText.get(), thirdText.get())
		if (thresholds.all { it.isNullOrBlank() }) {
			ToastManager.show("请至少设置一项提醒条件")
			return
		}
		if (thresholds.any { !it.isNullOrBlank() && it.trim().toIntOrNull()?.takeIf { n -> n > 0 } == null }) {
			ToastManager.show("提醒条件请填写大于0的整数")
			return
		}
		val map = target()
		map["likeUpCount"] = firstText.get().orEmpty().trim()
		map["commentUpCount"] = secondText.get().orEmpty().trim()
		map["likeDownCount"] = thirdText.get().orEmpty().trim()
		map["name"] = nameField.get().orEmpty()
		map["isAlert"] = alert.get()
		map["isVibrate"] = vibrate.get()
		viewModelScope.launch {
			request(getModel().saveMonitor(map), isShowLoading = true) ?: return@launch
			ToastManager.show("保存成功")
			LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_DATA_UPDATE(), Int::class.javaObjectType).post(bizTypeField.get() ?: 1)
			finish()
		}
	}

	/** Deletes the monitor (a new one has nothing to delete). */
	fun onDelete() {
		if (enabled.get()) return
		viewModelScope.launch {
			request(getModel().deleteMonitor(hashMapOf("monitorId" to monitorIdField.get().orEmpty())), isShowLoading = true) ?: return@launch
			ToastManager.show("监控已删除")
			LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_DATA_UPDATE(), Int::class.javaObjectType).post(bizTypeField.get() ?: 1)
			finish()
		}
	}

	private fun finish() = sendEvent("finish_activity")
}
