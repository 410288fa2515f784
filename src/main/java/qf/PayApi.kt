package qf

import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Recharge orders: create one ([cashIn]) and ask whether it was paid ([queryScanStatus]: a result when paid, none otherwise). */
interface PayApi {
	@FormUrlEncoded
	@POST("/api/v1/wallet/coin/docharge")
	fun cashIn(@Field("amount") amount: String?, @Field("coin") coin: String?, @Field("procuctId") productId: String?, @Field("payChannel") payChannel: String?): Call<ResponseBody<CashInResp>>

	@POST("/api/v1/wallet/coin/chargeResult")
	fun queryScanStatus(@Body body: RequestBody): Call<ResponseBody<Any>>
}
