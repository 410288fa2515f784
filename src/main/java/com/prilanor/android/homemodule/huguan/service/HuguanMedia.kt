package com.prilanor.android.homemodule.huguan.service

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The self-media account list page's calls (same endpoints as HuguanMediaApi's list, default and delete). */
interface HuguanMedia {
	@GET("/api/v1/followroom/media/list")
	suspend fun getMediaList(@Query("platformId") platformId: String?): ResponseBody<HGMediaAccountListBean>

	@FormUrlEncoded
	@POST("/api/v1/followroom/media/setDefault")
	suspend fun setDefaultMedia(@Field("id") id: String?): ResponseBody<JsonElement>

	@POST("/api/v1/followroom/media/delete")
	suspend fun deleteMedia(@Body requestBody: FormBody?): ResponseBody<Any>
}
