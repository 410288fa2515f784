package course.api

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.AlbumDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean
import com.prilanor.android.homemodule.ui.bean.RecommendListBean
import com.prilanor.android.homemodule.ui.bean.SearchRecommendListBean
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method takes a Continuation and returns Object, so Kotlin callers see suspend functions
 * yielding ResponseBody of the bean.
 */
interface CourseApi {
	/**
	 * 搜索课程
	 */
	@GET("/api/v1/course/course/search_result")
	suspend fun searchCourses(@Query("keyWord") keyWord: String?, @Query("wp") wp: String?): ResponseBody<RecommendListBean>

	/**
	 * 搜索推荐
	 */
	@GET("/api/v1/course/course/search_recommend")
	suspend fun getSearchRecommend(@Query("keyWord") keyWord: String?): ResponseBody<SearchRecommendListBean>

	/**
	 * 推荐明星课程
	 */
	@GET("/api/v1/course/course/star_recommend")
	suspend fun getStarRecommend(@Query("wp") wp: String?): ResponseBody<RecommendListBean>

	/**
	 * 课程详情
	 */
	@GET("/api/v1/course/course/detail")
	suspend fun getCourseDetail(@Query("courseId") courseId: Long): ResponseBody<CourseDetailBean>

	/**
	 * 确认订单list
	 */
	@GET("/api/v1/course/order/confirm")
	suspend fun getOrderConfirmation(@Query("preOrderNo") preOrderNo: String?): ResponseBody<ConfirmListBean>

	/**
	 * 提交订单
	 */
	@POST("/api/v1/course/order/submit")
	suspend fun submitOrder(@Body requestBody: FormBody?): ResponseBody<SubmitOrderBean>

	/**
	 * 获取专辑详情
	 */
	@GET("/api/v1/course/album/detail")
	suspend fun getAlbumDetail(@Query("albumId") albumId: String?): ResponseBody<AlbumDetailBean>

	/**
	 * 获取订单详情
	 */
	@GET("/api/v1/course/order/detail")
	suspend fun getOrderDetail(@Query("orderNo") orderNo: String?): ResponseBody<ClassOrderDetailBean>

	/**
	 * 更新学习进度
	 */
	@POST("/api/v1/course/course/learningProgress")
	suspend fun updateLearningProgress(@Body requestBody: FormBody?): ResponseBody<JsonElement>

	/**
	 * 专辑直接购买
	 */
	@POST("/api/v1/course/album/shopping")
	suspend fun purchaseAlbum(@Body requestBody: FormBody?): ResponseBody<SubmitOrderBean>

	/**
	 * 申请退款
	 */
	@FormUrlEncoded
	@POST("/api/v1/course/refund/apply")
	suspend fun applyRefund(@Field("orderNo") orderNo: String?, @Field("reason") reason: String?): ResponseBody<ClassRefundBean>

	/**
	 * 退款详情
	 */
	@GET("/api/v1/course/refund/detail")
	suspend fun getRefundDetail(@Query("refundNo") refundNo: String?): ResponseBody<ClassRefundDetailBean>

	/**
	 * 更新不退款
	 */
	@POST("/api/v1/course/course/updateNotRefund")
	suspend fun updateNotRefund(@Body requestBody: FormBody?): ResponseBody<JsonElement>
}
