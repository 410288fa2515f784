package app.home.network

import com.prilanor.android.common.bean.detection.DetectionInfoResp
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.common.bean.detection.HistoryItem
import com.prilanor.android.ibase.bean.ResponseBody

/**
 * Diagnosis endpoints spread across app v1 and v2 paths. Only deleteRecord returns through a
 * continuation.
 */
interface DiagnoseApi {
	@retrofit2.http.GET("/app/v1/dy_auth/getDefaultAuth")
	fun fetchDefaultAuth(): retrofit2.Call<ResponseBody<DetectionInfoResp>>

	@retrofit2.http.GET("/app/v1/diagnose/list")
	fun fetchHistory(): retrofit2.Call<ResponseBody<List<HistoryItem>>>

	@retrofit2.http.GET("/app/v1/app_diagnose/diagnose")
	fun startDiagnose(): retrofit2.Call<ResponseBody<DetectionStartResp>>

	/**
	 * Deletes one history record. Its id is sent as the form field "id".
	 */
	@retrofit2.http.POST("/app/v2/diagnose/deleteRecord")
	@retrofit2.http.FormUrlEncoded
	suspend fun deleteRecord(@retrofit2.http.Field("id") str: String?): ResponseBody<Any>
}
