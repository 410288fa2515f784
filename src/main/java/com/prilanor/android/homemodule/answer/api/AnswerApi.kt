package com.prilanor.android.homemodule.answer.api

import com.prilanor.android.homemodule.ui.bean.AnswerQuestionListBean
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The quiz: questions of a category, answering one, the banner of the answer page, and the category's result. */
interface AnswerApi {
	/** Questions of a category from [questionId] on (null: where the user left off). */
	@GET("/api/v1/answer/question/list")
	suspend fun getQuestions(@Query("questionId") questionId: Long?, @Query("categoryId") categoryId: Long?): ResponseBody<AnswerQuestionListBean>

	@FormUrlEncoded
	@POST("/api/v1/answer/question/submit")
	suspend fun submitAnswer(@Field("questionId") questionId: Long?, @Field("answer") answer: String?): ResponseBody<Any>

	@GET("/api/v1/answer/banner")
	suspend fun getBanner(): ResponseBody<HomeSectionData>

	@GET("/api/v1/answer/result")
	suspend fun getResult(@Query("categoryId") categoryId: String?): ResponseBody<AnswerResultBean>
}
