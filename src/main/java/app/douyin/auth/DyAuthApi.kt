package app.douyin.auth

import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DyAuthApi {
	// Suspending variant of listAccounts()
	@GET("/api/v1/dyAuth/list")
	suspend fun loadAccounts(): ResponseBody<DyAccountListBean>

	@GET("/api/v1/dyAuth/list")
	fun listAccounts(): retrofit2.Call<ResponseBody<DyAccountListBean>>

	@FormUrlEncoded
	@POST("/api/v1/dyAuth/default")
	fun setDefaultAccount(@Field("id") id: String?): retrofit2.Call<ResponseBody<Any>>

	@FormUrlEncoded
	@POST("/api/v1/dyAuth/cancel")
	fun cancelAuth(@Field("id") id: String?): retrofit2.Call<ResponseBody<Any>>
}
