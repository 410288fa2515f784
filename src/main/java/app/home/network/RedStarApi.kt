package app.home.network

import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarInfoBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean
import com.prilanor.android.homemodule.ui.bean.RedStarSaveResultBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The influencer ("red star") profile: its saved form per Douyin account, its option lists, and saving it for review. */
interface RedStarApi {
	@GET("/api/v1/redStarSquare/info")
	suspend fun getRedStarInfo(@Query("dyUid") dyUid: String?): ResponseBody<RedStarInfoBean>

	@GET("/api/v1/redStarSquare/marketTargetList")
	suspend fun getMarketTargets(): ResponseBody<List<MarketTargetBean>>

	@GET("/api/v1/redStarSquare/areaList")
	suspend fun getAreaList(): ResponseBody<List<RedStarLabelBean>>

	@POST("/api/v1/redStarSquare/save")
	suspend fun saveRedStar(@Body formBody: FormBody): ResponseBody<RedStarSaveResultBean>
}
