package app.home.network

import com.google.gson.JsonElement
import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.homemodule.ui.bean.ClassGoodsListBean
import com.prilanor.android.homemodule.ui.bean.FilterCommonListBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomeMediaAccount
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.bean.HotVideoResp
import com.prilanor.android.homemodule.ui.bean.HuGuanPlatformInfoBean
import com.prilanor.android.homemodule.ui.bean.IndexPopBean
import com.prilanor.android.homemodule.ui.bean.NewTaskBean
import com.prilanor.android.homemodule.ui.bean.NiurenTaskDetailBean
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import com.prilanor.android.homemodule.ui.bean.SelectionCategoryListBean
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsListBean
import com.prilanor.android.homemodule.ui.bean.SelfMediaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.TabBubbleBean
import com.prilanor.android.homemodule.ui.bean.TabInfoBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApi {
	@GET("/api/v1/task/contribute/listV3")
	suspend fun getTaskContributeList(@QueryMap params: Map<String, String>? = null): ResponseBody<HomeListDataBean>

	@POST("/api/v1/task/hire/op/apply/handle")
	suspend fun handleHireApply(@Body requestBody: FormBody?): ResponseBody<Any>

	@GET("/api/v3/home/publish/pageInfo")
	suspend fun getHomePublishPageInfo(): ResponseBody<HomePublishInitBean>

	@GET("/api/v1/dataRank/hotVideo/list")
	fun getHotVideoRank(@Query("wp") wp: String? = null): Call<ResponseBody<HotVideoResp>>

	@GET("/api/v1/fansInc/publish/pageInfo/{version}")
	suspend fun getFansIncPublishPageInfo(@Path("version") version: Int): ResponseBody<HomePublishInitBean>

	@GET("/api/v1/mutualFans/list")
	suspend fun getMutualFansList(@Query("wp") wp: String? = null): ResponseBody<HomeListDataBean>

	@GET("/api/v1/task/hire/page/nextId")
	suspend fun getNextHireTaskDetail(@QueryMap params: Map<String, String>?): ResponseBody<NiurenTaskDetailBean>

	@POST("/api/v1/task/hire/op/publish/handle")
	suspend fun handleHirePublish(@Body requestBody: FormBody?): ResponseBody<Any>

	@GET("/api/v3/task/hire/common/page_init_info")
	suspend fun getCommonPageInitInfo(): ResponseBody<FilterCommonListBean>

	@FormUrlEncoded
	@POST("/api/v2/index/personal/clearBubble")
	suspend fun clearBubble(@Field("type") type: Int): ResponseBody<JsonElement>

	@GET("/api/v1/fansInc/publish/listV2")
	@JvmSuppressWildcards
	suspend fun getFansIncPublishList(@QueryMap params: Map<String, Any>? = null): ResponseBody<HomeListDataBean>

	@GET("/api/v2/home/mediaAccount")
	suspend fun getMediaAccount(): ResponseBody<HomeMediaAccount>

	@GET("/api/v3/home/taskIndexList")
	suspend fun getTaskIndexList(@Query("type") type: Int): ResponseBody<TabInfoBean>

	@GET("/api/v1/task/hire/page/nextId")
	suspend fun getNewHireTask(@QueryMap params: Map<String, String>? = null): ResponseBody<NewTaskBean>

	@GET("/api/v3/home/popup")
	suspend fun getCampaignChargePopup(): ResponseBody<CampaignChargeBean>

	@GET("/api/v2/task/fansInc/publish/platformList")
	suspend fun getFansIncPlatformList(@Query("hasAllType") hasAllType: Int = 0): ResponseBody<SelfMediaPlatformBeanInfo>

	@GET("/api/v1/task/hireList/list")
	suspend fun getHireTaskList(@QueryMap params: Map<String, String>? = null): ResponseBody<HomeListDataBean>

	@GET("/api/v1/home/popup")
	suspend fun getIndexPopup(): ResponseBody<IndexPopBean>

	@GET("/api/v3/home/index")
	suspend fun getHomeIndex(): ResponseBody<HomeDataBeanV2>

	@GET("/api/v1/dataRank/home/index")
	suspend fun getDataRankIndex(): ResponseBody<HomeIndexBean>

	@GET("/api/v1/mutualFans/platform/list")
	suspend fun getMutualFansPlatformList(): ResponseBody<List<HuGuanPlatformInfoBean>>

	@GET("/api/v2/index/personal/moreTaskBubble")
	suspend fun getMoreTaskBubble(): ResponseBody<TabBubbleBean>

	@GET("/api/v2/index/personal/tabBubble")
	suspend fun getTabBubbles(): ResponseBody<MutableList<TabBubbleBean>>

	@GET("/api/v4/goods/search")
	suspend fun searchGoods(@Query("sortType") sortType: Int, @Query("cid") cid: Long, @Query("wp") wp: String?, @Query("keyword") keyword: String?): ResponseBody<SelectionGoodsListBean>

	@GET("/api/v4/goods/categoryList")
	suspend fun getGoodsCategoryList(): ResponseBody<SelectionCategoryListBean>

	@GET("/app/v2/course/home/albumList")
	suspend fun getCourseAlbumList(@Query("categoryId") categoryId: Int, @Query("wp") wp: String?): ResponseBody<ClassGoodsListBean>

	@GET("/api/v1/followroom/platform/list")
	suspend fun getFollowRoomPlatformList(@Query("hasAllType") hasAllType: Int = 0): ResponseBody<SelfMediaPlatformBeanInfo>

	@GET("/api/v1/task/goods/list")
	suspend fun getTaskGoodsList(@Query("sortRule") sortRule: Int?, @Query("isNotApply") isNotApply: Int?, @Query("isCollected") isCollected: Int?, @Query("wp") wp: String? = null): ResponseBody<HomeListDataBean>

	@GET("/api/v1/flow/task/list")
	suspend fun getFlowTaskList(@Query("orderBy") orderBy: Int?, @Query("search") search: String? = null, @Query("isApply") isApply: Int? = 0, @Query("wp") wp: String? = null): ResponseBody<HomeListDataBean>

	@GET("/api/v1/redStarSquare/tagList")
	suspend fun getRedStarTagList(@Query("showAllTagFlag") showAllTagFlag: Int? = 1): ResponseBody<ReceiverTypeListBean>

	@GET("/api/v1/mutualFans/mediaTaskList")
	suspend fun getMutualFansMediaTaskList(@Query("wp") wp: String? = null, @Query("platformId") platformId: Long): ResponseBody<HomeListDataBean>

	@GET("/api/v1/task/hire/page/detail")
	suspend fun getNiurenTaskDetail(@Query("id") id: String? = null): ResponseBody<NiurenTaskDetailBean>
}
