package app.home.network

import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.bean.PlatformInfoBean
import com.prilanor.android.homemodule.ui.bean.PostingDetailResp
import com.prilanor.android.homemodule.ui.bean.PublishManuscriptBean
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.homemodule.ui.bean.VerifyDouyinBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.http.Query

/**
 * Task publishing endpoints. Most return through a continuation, and bodies are either FormBody or
 * a raw RequestBody.
 */
interface PublishApi {
	/**
	 * 校验短信验证码
	 */
	@retrofit2.http.GET("/api/v1/user/verifySmsCode")
	suspend fun verifySmsCode(@Query(value = "phone") phone: String?, @Query(value = "scene") scene: String?, @Query("code") code: String?): ResponseBody<Any>

	/**
	 * 通过缓存 key 获取内容
	 */
	@retrofit2.http.GET("/api/v1/task/contribute/publish/getTaskContentCache")
	suspend fun getTaskContentCache(@Query("askCacheKey") askCacheKey: String?): ResponseBody<RemoteManuscriptRequestBean>

	/**
	 * 提交文本
	 */
	@retrofit2.http.POST("api/v1/task/contribute/publish/submitTextGreen")
	suspend fun submitTextGreen(@retrofit2.http.Body formBody: FormBody?): ResponseBody<VerifyContentBean>

	/**
	 * 提交任务
	 */
	@retrofit2.http.POST("/api/v1/task/contribute/submitTask")
	suspend fun submitTask(@retrofit2.http.Body requestBody: RequestBody?): ResponseBody<PublishManuscriptBean>

	/**
	 * 获取任务发布页配置参数
	 */
	@retrofit2.http.GET("/api/v1/task/contribute/getTaskPublishPageInfo")
	suspend fun getTaskPublishPageInfo(): ResponseBody<HomePublishInitBean>

	/**
	 * The field name "procuctId" is sent exactly as written, so changing the string changes the
	 * field the server receives. amount and coin are sent as strings.
	 */
	@retrofit2.http.FormUrlEncoded
	@retrofit2.http.POST("/api/v1/wallet/coin/docharge")
	suspend fun doCharge(@retrofit2.http.Field("amount") amount: String?, @retrofit2.http.Field("coin") coin: String?, @retrofit2.http.Field("procuctId") procuctId: String?): ResponseBody<CashInResp>

	/**
	 * Fetches an earlier submission's detail by taskId. The id is sent as a query value.
	 */
	@retrofit2.http.GET("/api/v1/task/contribute/publish/getSubmitTaskDetailByAgain")
	suspend fun getSubmitTaskDetailByAgain(@Query("taskId") taskId: String?): ResponseBody<PostingDetailResp>

	/**
	 * The link goes in the form body, not in the query.
	 */
	@retrofit2.http.POST("/api/v1/task/contribute/publish/checkDyVideoLink")
	suspend fun checkDyVideoLink(@retrofit2.http.Body formBody: FormBody?): ResponseBody<VerifyDouyinBean>

	@retrofit2.http.GET("/api/v1/task/contribute/getSubmitTaskInfo")
	suspend fun getSubmitTaskInfo(): ResponseBody<PlatformInfoBean>

	/**
	 * FormBody is URL-encoded, so this call carries name–value text pairs and not raw file bytes.
	 */
	@retrofit2.http.POST("/api/v1/task/contribute/publish/uploadContent")
	suspend fun uploadContent(@retrofit2.http.Body formBody: FormBody?): ResponseBody<SubmitFilesResBean>
}
