package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.network.PrompterApi
import com.prilanor.android.common.bean.AudioTeleprompterResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import kotlinx.coroutines.launch
import service.ServiceLocator

/** The voice prompter: the script ([content], given by the text prompter) and its reading from the server. */
class AudioTeleprompterVM : BaseViewModel<BaseViewModelEvent, PrompterApi>() {
	val content = ObservableField("")
	val audioObs = ObservableField<AudioTeleprompterResp>()

	override fun createModel(): PrompterApi = ServiceLocator.create(PrompterApi::class.java)

	override fun createViewModelEvent() = BaseViewModelEvent()

	/** Asks the server for the reading of the script. */
	fun initData() {
		val map = HashMap<String, Any>()
		map["content"] = content.get() ?: ""
		viewModelScope.launch { request(getModel().fetchPrompter(map))?.let { audioObs.set(it) } }
	}
}
