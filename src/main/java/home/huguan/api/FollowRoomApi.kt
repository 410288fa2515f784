package home.huguan.api

import com.prilanor.android.homemodule.ui.bean.HuguanMallBean
import com.prilanor.android.homemodule.ui.bean.HuguanMallIndexBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call takes its Continuation as the last argument and returns Object. The paged list calls
 * accept a nullable wp next to their ordering and sort codes.
 */
interface FollowRoomApi {
	/**
	 * 获取沪冠商城数据列表
	 */
	@GET("/api/v1/followroom/room/list")
	suspend fun getRoomList(@Query("orderType") orderType: Int, @Query("sortType") sortType: Int, @Query("platformId") platformId: Int, @Query("wp") wp: String?): ResponseBody<HuguanMallBean>

	/**
	 * This is the only list call keyed by a room id, and it returns the same HuguanMallBean as the
	 * paged lists.
	 */
	@GET("/api/v1/followroom/room/loopList")
	suspend fun getLoopRoomList(@Query("roomId") roomId: String?): ResponseBody<HuguanMallBean>

	/**
	 * Takes no parameters, yet returns the same bean type as the list calls.
	 */
	@GET("/api/v1/followroom/room/homeList")
	suspend fun getHomeRoomList(): ResponseBody<HuguanMallBean>

	/**
	 * 获取沪冠我的数据列表
	 */
	@GET("/api/v1/followroom/room/myList")
	suspend fun getMyRoomList(@Query("selectType") selectType: Int, @Query("orderValue") orderValue: Int, @Query("sortType") sortType: Int, @Query("wp") wp: String?): ResponseBody<HuguanMallBean>

	/**
	 * 获取沪冠商城首页数据
	 */
	@GET("/api/v1/followroom/room/homeInfo")
	suspend fun getHomeInfo(): ResponseBody<HuguanMallIndexBean>
}
