package home.huguan.api

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.HuguanMediaBean
import com.prilanor.android.homemodule.ui.bean.MediaAccountConfigBean
import com.prilanor.android.homemodule.ui.bean.MediaAccountList
import com.prilanor.android.homemodule.ui.bean.MediaEditPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Query

interface HuguanMediaApi {
	@GET("/api/v1/followroom/platform/list")
	suspend fun getPlatformList(@Query("hasAllType") hasAllType: Int): ResponseBody<HuguanPlatformBeanInfo>

	@GET("https://yapi.example/mock/83/api/v1/followroom/media/detail")
	suspend fun mediaDetail(@Query("mediaId") mediaId: Long): ResponseBody<HuguanMediaBean>

	@FormUrlEncoded
	@POST("/api/v1/followroom/media/authorize")
	suspend fun authorize(@Field("imageUrl") imageUrl: String?, @Field("id") id: String?): ResponseBody<JsonElement>

	@GET("/api/v1/followroom/media/list")
	suspend fun ziMediaList(@Query("platformId") platformId: String?): ResponseBody<HGMediaAccountListBean>

	@POST("/api/v1/followroom/media/deleteArticle")
	suspend fun deleteArticle(@Body requestBody: FormBody?): ResponseBody<Any>

	@GET("/api/v1/followroom/media/getConfig")
	suspend fun getConfig(): ResponseBody<MediaAccountConfigBean>

	@FormUrlEncoded
	@POST("/api/v1/followroom/media/setDefault")
	suspend fun setDefault(@Field("id") id: String?): ResponseBody<JsonElement>

	@POST("/api/v1/followroom/media/save")
	suspend fun saveMediaInfo(@Body requestBody: FormBody?): ResponseBody<MediaEditPreCheckResultBean>

	@GET("/api/v1/followroom/media/accountList")
	suspend fun getMediaAccountList(@Query("platformId") platformId: String? = null): ResponseBody<MediaAccountList>

	@POST("/api/v1/followroom/media/delete")
	suspend fun deleteMedia(@Body requestBody: FormBody?): ResponseBody<Any>

	@GET("/api/v1/followroom/media/detail")
	suspend fun getMediaAccountItem(@Query("mediaId") mediaId: String?): ResponseBody<HGMediaAccountItem>

	@POST("/api/v1/followroom/media/setDefault")
	suspend fun setDefaultMedia(@Body requestBody: FormBody?): ResponseBody<Any>
}
