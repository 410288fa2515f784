package app.home.network

import com.prilanor.android.homemodule.ui.bean.ExamineRankDataWrap
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Query

interface ExamineApi {
	@retrofit2.http.GET("https://api.vendor.example" + "/internal/v1/app_hot_star/index")
	suspend fun getHotStartRank(@Query("category") category: Int = 0, @Query("type") type: Int = 0, @Query("wp") wp: String? = "eyJwYWdlIjoyfQ"): ResponseBody<ExamineRankDataWrap>

	@retrofit2.http.GET("https://api.vendor.example" + "/internal/v1/app_hot_video/index")
	suspend fun getVideoRank(@Query("wp") wp: String? = ""): ResponseBody<ExamineRankDataWrap>
}
