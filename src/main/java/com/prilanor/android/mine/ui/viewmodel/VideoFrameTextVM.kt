package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mine.service.VideoFrameTextApi
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.VideoFrameTextBean
import service.ServiceLocator

/** Video to text: reads the text recognised in the video of a task. */
class VideoFrameTextVM : JetPackBaseViewModel() {
	/** The task's result; null until it is read. */
	val frameText = MutableLiveData<VideoFrameTextBean?>()

	fun loadText(taskId: String) {
		launchRequest<VideoFrameTextBean> {
			request { ServiceLocator.create(VideoFrameTextApi::class.java).getFrameText(taskId) }
			onSuccess { frameText.value = it }
		}
	}
}
