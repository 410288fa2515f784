package com.prilanor.android.homemodule.ui.model

import app.home.network.WatermarkApi
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractTaskBean
import com.prilanor.android.ibase.bean.ResponseBody
import common.service.CommonService
import model.BaseModel
import retrofit2.Call
import service.ServiceLocator

/** Data source of the watermark removal. */
class WatermarkModel : BaseModel() {
	private val api get() = ServiceLocator.create(WatermarkApi::class.java)

	/** The pieces of text that mark a supported link. */
	fun fetchLanguageOptions(): Call<ResponseBody<List<String>>> = api.getLinkKeywords()

	/** The names of the supported platforms. */
	fun fetchSupportedLanguages(): Call<ResponseBody<List<String>>> = api.getPlatforms()

	/** What sharing of the page of [type] carries. */
	fun fetchCommonShare(type: Int): Call<ResponseBody<CommonShareBean>> =
		ServiceLocator.create(CommonService::class.java).share(type)

	fun fetchExtractBean(link: String?): Call<ResponseBody<VideoTextExtractBean>> = api.extract(link ?: "")

	fun fetchLunXunDetail(taskId: String): Call<ResponseBody<VideoTextExtractTaskBean>> = api.getTask(taskId)

	fun cancelTask(taskId: String): Call<ResponseBody<Any>> = api.cancelTask(taskId)
}
