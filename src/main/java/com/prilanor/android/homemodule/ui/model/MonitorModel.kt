package com.prilanor.android.homemodule.ui.model

import app.home.network.MonitorApi
import com.prilanor.android.common.bean.StarMonitorDetail
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.bean.ResponseBody
import model.BaseModel
import retrofit2.Call
import service.ServiceLocator
import java.util.HashMap

/** Data source of a video's alert settings: read, save and delete a monitor (keys as the view model puts them). */
class MonitorModel : BaseModel() {
	private val api get() = ServiceLocator.create(MonitorApi::class.java)

	fun getMonitorDetail(params: HashMap<String, Any>): Call<ResponseBody<StarMonitorDetail>> = api.getMonitorDetail(params)

	fun saveMonitor(params: HashMap<String, Any>): Call<ResponseBody<CustomResponseBody>> = api.saveMonitor(params)

	fun deleteMonitor(params: HashMap<String, Any>): Call<ResponseBody<CustomResponseBody>> = api.deleteMonitor(params)
}
