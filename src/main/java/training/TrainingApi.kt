package training

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call takes a continuation as its last argument and returns Object, so the typed response
 * is named only by the continuation's type parameter. POST calls send a caller-built FormBody as
 * the body, so the field names each endpoint expects are set at the call site. GET query values
 * may be null. Refund cancel and profit apply return an untyped JsonElement, and teacher submit a
 * plain Object.
 */
interface TrainingApi {
	//培训课详情
	@GET("/api/v1/training/course/detail")
	suspend fun getTrainingClassDetail(): ResponseBody<TrainingClassDetailBean>

	//提交订单
	@POST("/api/v1/training/order/submit")
	suspend fun submitClassOrder(@Body body: FormBody?): ResponseBody<TrainingClassBuyResultBean>

	//获取订单详情
	@GET("/api/v1/training/order/detail")
	suspend fun getClassOrderDetail(@Query("orderNo") orderNo: String?): ResponseBody<ClassOrderDetailBean>

	/**
	 * 申请退款
	 */
	@POST("/api/v1/training/refund/apply")
	suspend fun applyClassRefund(@Body body: FormBody?): ResponseBody<ClassRefundBean>

	/**
	 * 取消退款
	 */
	@POST("/api/v1/training/refund/cancel")
	suspend fun cancelClassRefund(@Body body: FormBody?): ResponseBody<JsonElement>

	/**
	 * 退款详情
	 */
	@GET("/api/v1/training/refund/detail")
	suspend fun getClassRefundDetail(@Query("refundNo") refundNo: String?): ResponseBody<ClassRefundDetailBean>

	/**
	 * 课程提交分润
	 */
	@POST("/api/v1/training/course/applyProfit")
	suspend fun applyCourseProfit(@Body body: FormBody?): ResponseBody<JsonElement>

	//获取老师信息
	@GET("/api/v1/training/teacher/list")
	suspend fun getTrainingTeachers(): ResponseBody<List<TrainingTeachers>>

	//完善老师信息
	@POST("/api/v1/training/teacher/submit")
	suspend fun submitTeacher(@Body body: FormBody?): ResponseBody<Any>
}
