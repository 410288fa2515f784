package paychannel

import com.google.gson.Gson
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import paycommon.PayListener
import qf.PayApi
import retrofit2.Call
import service.ServiceLocator

/**
 * One way to pay (Alipay, WeChat, UnionPay): [pay] creates the recharge order on the server and
 * answers its JSON under "json" (and its bill number under "billNo"); [query] asks the server
 * whether the order was paid.
 */
abstract class PayChannel {
	fun pay(channelCode: String, money: String, scope: CoroutineScope, extraMap: Map<String, String>, listener: PayListener?) {
		scope.launch {
			val call = api().cashIn(money, extraMap["pay_coin"], extraMap["product_id"], channelCode)
			val (body, error) = run(call)
			val order = body?.result
			if (body?.status?.code == 1001 && order != null) {
				listener?.onSuccess(mapOf("json" to Gson().toJson(order), "billNo" to (order.billNo ?: "")))
			} else {
				listener?.onError(body?.status?.code ?: -1, error ?: body?.status?.msg, null)
			}
		}
	}

	fun query(channelCode: String, orderNo: String?, extra: Map<String, String>?, scope: CoroutineScope, listener: PayListener?) {
		scope.launch {
			val form = FormBody.Builder().add("billNo", orderNo ?: "").add("payChannel", channelCode).build()
			val (body, error) = run(api().queryScanStatus(form))
			val result = body?.result
			if (body?.status?.code == 1001 && result != null) {
				listener?.onSuccess(mapOf("billNo" to (orderNo ?: ""), "result" to Gson().toJson(result)))
			} else {
				// A paid order answers a result; an unpaid one answers none.
				listener?.onError(body?.status?.code ?: -1, error ?: body?.status?.msg ?: "unpaid", null)
			}
		}
	}

	private fun api() = ServiceLocator.instance.create(PayApi::class.java)

	private suspend fun <T> run(call: Call<ResponseBody<T>>): Pair<ResponseBody<T>?, String?> = withContext(Dispatchers.IO) {
		try {
			val response = call.execute()
			if (response.isSuccessful) response.body() to null else null to "由于平台数据波动,请您稍后再试"
		} catch (e: Exception) {
			null to "由于平台数据波动,请您稍后再试"
		}
	}
}
