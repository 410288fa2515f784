package app.home.network

import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.common.bean.StarMenuResp
import com.prilanor.android.common.bean.StarRankListResp
import com.prilanor.android.homemodule.ui.bean.StarVideoResp
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The influencer rank: its menu, the categories of a menu type, a rank page, and an influencer's videos. */
interface StarRankApi {
	@GET("/api/v1/dataRank/star/menu")
	fun getStarMenu(): Call<ResponseBody<StarMenuResp>>

	@GET("/api/v1/dataRank/star/category")
	fun getStarCategories(@QueryMap map: HashMap<String, Any>): Call<ResponseBody<List<StarCategory>>>

	@GET("/api/v1/dataRank/star/list")
	fun getStarRankList(@Query("page") page: Int, @Query("menuId") menuId: String, @Query("categoryId") categoryId: String): Call<ResponseBody<StarRankListResp>>

	/** Sends douyinUserId, wp (cursor, empty for the first page), sort and isPromotion. */
	@GET("/api/v1/dataRank/star/videos")
	fun getStarVideos(@QueryMap map: HashMap<String, Any?>): Call<ResponseBody<StarVideoResp>>
}
