package home.huguan.api

import com.prilanor.android.homemodule.ui.bean.HuguanAccount
import com.prilanor.android.homemodule.ui.bean.HuguanArticles
import com.prilanor.android.homemodule.ui.bean.HuguanBeanPublishInfo
import com.prilanor.android.homemodule.ui.bean.HuguanPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.HuguanPublishResultBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Query

/**
 * Publishing calls share the same last-argument Continuation. preCheckPublish and publishRoom send
 * a FormBody that the caller builds whole. submitFeedback is the only form-encoded call here,
 * sending content as a single field. accountId and platformId go out as long query values, and
 * both list calls return a List inside ResponseBody.
 */
interface HuguanPublishApi {
	/**
	 * 根据accountId获取文章列表
	 */
	@GET("/api/v1/followroom/room/articles")
	suspend fun getRoomArticles(@Query("accountId") accountId: Long): ResponseBody<List<HuguanArticles>>

	/**
	 * 意见反馈
	 * @param content   反馈内容
	 *
	 */
	@FormUrlEncoded
	@POST("/api/v1/followroom/feedback")
	suspend fun submitFeedback(@Field("content") content: String?): ResponseBody<Any>

	/**
	 * 发布楼阁
	 */
	@POST("/api/v1/followroom/room/publish")
	suspend fun publishRoom(@Body requestBody: FormBody?): ResponseBody<HuguanPublishResultBean>

	/**
	 * 获取楼阁发布相关信息
	 */
	@GET("/api/v1/followroom/room/publishInfo")
	suspend fun getPublishInfo(): ResponseBody<HuguanBeanPublishInfo>

	/**
	 * 根据平台获取账号列表
	 */
	@GET("/api/v1/followroom/room/accounts")
	suspend fun getRoomAccounts(@Query("platformId") platformId: Long): ResponseBody<List<HuguanAccount>>

	/**
	 * 发布前预校验
	 */
	@POST("/api/v1/followroom/room/preCheck")
	suspend fun preCheckPublish(@Body requestBody: FormBody?): ResponseBody<HuguanPreCheckResultBean>
}
