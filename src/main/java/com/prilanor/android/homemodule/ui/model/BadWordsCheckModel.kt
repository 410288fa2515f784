package com.prilanor.android.homemodule.ui.model

import app.home.network.BannedWordsApi
import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp
import com.prilanor.android.ibase.bean.ResponseBody
import model.BaseModel
import retrofit2.Call
import service.ServiceLocator

/** Data source of the banned-word check. */
class BadWordsCheckModel : BaseModel() {
	/** Checks [content] for the banned-word categories in [type] (comma-separated, e.g. "1,2"). */
	fun checkBadWords(content: String, type: String): Call<ResponseBody<BadWordsCheckResp>> =
		ServiceLocator.create(BannedWordsApi::class.java).checkBannedWords(content, type)
}
