package com.prilanor.android.homemodule.classmall.service

import com.prilanor.android.homemodule.ui.bean.ConfirmListBean
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The class mall's order confirmation (the same endpoints as CourseApi's). */
interface ClassMallService {
	/** The courses of the pre-order [preOrderNo] and their total. */
	@GET("/api/v1/course/order/confirm")
	suspend fun confirmList(@Query("preOrderNo") preOrderNo: String?): ResponseBody<ConfirmListBean>

	/** Submits the order. */
	@POST("/api/v1/course/order/submit")
	suspend fun submitOrder(@Body requestBody: FormBody?): ResponseBody<SubmitOrderBean>
}
