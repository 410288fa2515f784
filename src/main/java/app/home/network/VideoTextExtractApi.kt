package app.home.network

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.VideoFrameTextBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Video text extract: submitting a video link starts a task whose result is the video's text. */
interface VideoTextExtractApi {
	@FormUrlEncoded
	@POST("/api/v1/tools/videoText/extract")
	fun extract(@Field("link") link: String): Call<ResponseBody<VideoTextExtractBean>>

	@GET("/api/v1/tools/videoText/result")
	fun getResult(@Query("taskId") taskId: String): Call<ResponseBody<VideoFrameTextBean>>
}
