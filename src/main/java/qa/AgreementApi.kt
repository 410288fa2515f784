package qa

import com.prilanor.android.account.bean.DouYinXieYiBean
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.ibase.bean.ResponseBody

/** Login and phone binding: SMS code, login (WeChat code, SMS code or one-tap token), giving up a pending logoff. */
interface AgreementApi {
	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/common/sms/sendVerifyCode")
	suspend fun sendVerifyCode(@retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "scene") scene: String?): ResponseBody<Any>

	@retrofit2.http.POST(value = "/api/v1/user/login")
	suspend fun login(@retrofit2.http.Body() params: Map<String, String?>): ResponseBody<LoginBean>

	@retrofit2.http.POST(value = "/api/v1/user/bindPhone")
	suspend fun bindPhone(@retrofit2.http.Body() params: Map<String, String?>): ResponseBody<LoginBean>

	@retrofit2.http.POST(value = "/api/v1/user/giveUpLogoff")
	suspend fun giveUpLogoff(): ResponseBody<Any>

	/** A Douyin agreement: [url] is the agreement's full address, [id] the agreement asked for. */
	@retrofit2.http.GET
	fun getAgreement(@retrofit2.http.Url url: String, @retrofit2.http.Query(value = "id") id: String?): retrofit2.Call<ResponseBody<DouYinXieYiBean>>
}
