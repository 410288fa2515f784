package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.network.VideoTextExtractApi
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.ServiceLocator
import toast.ToastManager
import util.ClipboardHelper

/**
 * Video text extract: a video link ([linkObs]) is submitted, its task is polled every second until
 * the text ([resultText]) is ready or the task fails; the text can be copied.
 */
class VideoTextExtractVm : BaseViewModel<BaseViewModelEvent, VideoTextExtractApi>() {
	val linkObs = ObservableField("")
	val resultText = ObservableField("")
	val statusText = ObservableField("")

	override fun createModel(): VideoTextExtractApi = ServiceLocator.create(VideoTextExtractApi::class.java)

	override fun createViewModelEvent() = BaseViewModelEvent()

	fun onPasteClick() {
		linkObs.set(ClipboardHelper.getText())
	}

	fun onClearClick() {
		linkObs.set("")
	}

	fun onSubmitClick() {
		val link = linkObs.get().orEmpty().trim()
		if (link.isEmpty()) {
			ToastManager.show("请输入视频链接")
			return
		}
		viewModelScope.launch {
			val task = request(model.extract(link), true)?.uploadTaskId ?: return@launch
			statusText.set("识别中")
			while (true) {
				// A failed read counts as still processing.
				val result = request(model.getResult(task), false, false)
				when {
					result != null && result.status == 2 -> {
						resultText.set(result.text.orEmpty())
						statusText.set("识别完成")
						return@launch
					}
					result != null && result.status < 0 -> {
						statusText.set(result.failMessage.orEmpty())
						return@launch
					}
					else -> delay(1000L)
				}
			}
		}
	}

	fun onCopyClick() {
		if (resultText.get().isNullOrEmpty()) return
		ClipboardHelper.copy(resultText.get(), "文案已复制")
	}
}
