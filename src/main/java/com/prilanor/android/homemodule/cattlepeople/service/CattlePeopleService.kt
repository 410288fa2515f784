package com.prilanor.android.homemodule.cattlepeople.service

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.CattlePeoplePreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.CattlePeoplePublishResultBean
import com.prilanor.android.homemodule.ui.bean.CattlePeopleTaskInfoBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Hire (cattle-people) tasks: the publish form's settings, its pre-check, publishing and editing. */
interface CattlePeopleService {
	/** The form's settings (lowest price, service fee); with a [taskId], also the task being edited. */
	@GET("/api/v1/task/hire/publish/info")
	suspend fun getTaskInfo(@Query("taskId") taskId: String?): ResponseBody<CattlePeopleTaskInfoBean>

	/** Checks the form and the coins it costs; a pass answers the token [publishTask] takes. */
	@POST("/api/v1/task/hire/publish/check")
	suspend fun checkTask(@Body body: RequestBody): ResponseBody<CattlePeoplePreCheckResultBean>

	@POST("/api/v1/task/hire/publish/submit")
	suspend fun publishTask(@Body body: RequestBody): ResponseBody<CattlePeoplePublishResultBean>

	@POST("/api/v1/task/hire/publish/update")
	suspend fun updateTask(@Body body: RequestBody): ResponseBody<JsonElement>
}
