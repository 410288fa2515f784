package app.home.network

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractTaskBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Watermark removal: supported links and platforms, submitting a link, and the state or cancelling of its task. */
interface WatermarkApi {
	/** The pieces of text a supported link contains (e.g. a platform's domain). */
	@GET("/api/v1/tools/watermark/linkKeywords")
	fun getLinkKeywords(): Call<ResponseBody<List<String>>>

	/** The names of the supported video platforms. */
	@GET("/api/v1/tools/watermark/platforms")
	fun getPlatforms(): Call<ResponseBody<List<String>>>

	@FormUrlEncoded
	@POST("/api/v1/tools/watermark/extract")
	fun extract(@Field("link") link: String): Call<ResponseBody<VideoTextExtractBean>>

	@GET("/api/v1/tools/watermark/task")
	fun getTask(@Query("taskId") taskId: String): Call<ResponseBody<VideoTextExtractTaskBean>>

	@FormUrlEncoded
	@POST("/api/v1/tools/watermark/cancel")
	fun cancelTask(@Field("taskId") taskId: String): Call<ResponseBody<Any>>
}
