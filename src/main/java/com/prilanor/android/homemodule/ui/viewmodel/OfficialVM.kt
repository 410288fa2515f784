package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.network.OfficialStarApi
import com.prilanor.android.common.bean.OfficialResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.homemodule.ui.event.OfficialEvent
import kotlinx.coroutines.launch
import service.ServiceLocator
import share.ShareContentBuilder

/** The official account page: reads the account card; its share carries the card's title and text. */
class OfficialVM : BaseViewModel<OfficialEvent, OfficialStarApi>() {
	val officialObs = ObservableField<OfficialResp>()

	/** What a share to WeChat sends; the screen adds the rendered card as its image. Null until the card is read. */
	var shareContent: ShareContentBuilder? = null
		private set

	override fun createModel(): OfficialStarApi = ServiceLocator.create(OfficialStarApi::class.java)

	override fun createViewModelEvent() = OfficialEvent()

	override fun afterOnCreate() {
		viewModelScope.launch {
			val resp = request(getModel().getOfficialStar()) ?: return@launch
			officialObs.set(resp)
			shareContent = ShareContentBuilder().setTitle(resp.shareTitle ?: resp.name ?: "").setContent(resp.shareContent ?: resp.desc ?: "")
		}
	}

	/** The share button: the screen renders the card into the share and sends it to WeChat. */
	fun onShareClick() = sendEvent(OfficialEvent.SHARE)
}
