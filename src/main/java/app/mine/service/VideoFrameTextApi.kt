package app.mine.service

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.VideoFrameTextBean
import retrofit2.http.GET
import retrofit2.http.Query

/** Video to text: the text recognised in the video of a task. */
interface VideoFrameTextApi {
	@GET("/api/v1/tools/videoText/result")
	suspend fun getFrameText(@Query("taskId") taskId: String): ResponseBody<VideoFrameTextBean>
}
