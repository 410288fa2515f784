package common.service


/**
 * Retrofit endpoint declarations. Each suspend method appears from Java with a trailing
 * Continuation and an Object return, so it must be called from a coroutine. The only exception is
 * share, which returns a Call.
 */
interface CommonService {
	companion object {
		const val code1: Int = 1
		const val code10: Int = 10
		const val code2: Int = 2
		const val code3: Int = 3
		const val code4: Int = 4
		const val code5: Int = 5
		const val code6: Int = 6
		const val code7: Int = 7
		const val code8: Int = 8
		const val code9: Int = 9
	}

	@retrofit2.http.POST(value = "/api/v1/commission/invite/bind")
	@retrofit2.http.FormUrlEncoded
	suspend fun invite(@retrofit2.http.Field(value = "inviteCode") inviteCode: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.GET(value = "/api/v2/user/certificationInit")
	suspend fun certificationInit(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CertificationInitBean>

	@retrofit2.http.POST(value = "/api/v2/user/certification")
	@retrofit2.http.FormUrlEncoded
	suspend fun certification(@retrofit2.http.Field(value = "realName") realName: String?, @retrofit2.http.Field(value = "idCard") idCard: String?, @retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "code") code: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.POST(value = "/api/v1/wallet/coin/docharge")
	@retrofit2.http.FormUrlEncoded
	suspend fun cashIn(@retrofit2.http.Field(value = "amount") amount: String?, @retrofit2.http.Field(value = "coin") coin: String?, @retrofit2.http.Field(value = "procuctId") procuctId: String?, @retrofit2.http.Field(value = "payChannel") payChannel: String? = null): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashInResp>

	/**
	 * applyId and status are primitives, so they are always present in the form. extra must be
	 * non-null.
	 */
	@retrofit2.http.POST(value = "/api/v1/task/hire/op/apply/handle")
	@retrofit2.http.FormUrlEncoded
	suspend fun cattlePeopleImageVerify(@retrofit2.http.Field(value = "applyId") applyId: Long, @retrofit2.http.Field(value = "status") status: Int, @retrofit2.http.Field(value = "extra") extra: String?): com.prilanor.android.ibase.bean.ResponseBody<com.google.gson.JsonElement>

	/**
	 * The first parameter is named type in Java, but it is posted under the field name billNo.
	 */
	@retrofit2.http.POST(value = "/api/v1/wallet/coin/chargeResult")
	@retrofit2.http.FormUrlEncoded
	suspend fun checkCashInResult(@retrofit2.http.Field(value = "billNo") type: String?, @retrofit2.http.Field(value = "payResult") payResult: String?, @retrofit2.http.Field(value = "payChannel") payChannel: String? = null): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * isNewUser goes out as a string query value, not a boolean, so the caller chooses its exact
	 * text.
	 */
	@retrofit2.http.GET(value = "/api/v1/home/popup/checkInviteCode")
	suspend fun checkInviteCode(@retrofit2.http.Query(value = "isNewUser") isNewUser: String?, @retrofit2.http.Query(value = "inviteCode") inviteCode: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.AcceptInvitePopupBean>

	@retrofit2.http.GET(value = "/api/v1/system/upgrade")
	suspend fun checkNewVersion(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ApkDownloadBean>

	/**
	 * A null scene omits the scene query. sendVerification, by contrast, requires scene to be
	 * non-null.
	 */
	@retrofit2.http.GET(value = "/common/sms/sendVerifyCode")
	suspend fun commonSendVerificationV260(@retrofit2.http.Query(value = "phone") phone: String?, @retrofit2.http.Query(value = "scene") sence: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * A null scene omits the scene query. phone and code are always sent.
	 */
	@retrofit2.http.GET(value = "/common/sms/verifySmsCode")
	suspend fun commonVerifySmsCodeV260(@retrofit2.http.Query(value = "phone") phone: String?, @retrofit2.http.Query(value = "scene") scene: String?, @retrofit2.http.Query(value = "code") code: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.GET(value = "/api/v1/dyAuth/appPrepare")
	suspend fun dyAuthCheck(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.DyAuthCheckBean>

	/**
	 * rate is a double, and Retrofit turns it into text with toString. Example: 0.5 is sent as
	 * "0.5", but 0.0001 is sent as "1.0E-4".
	 */
	@retrofit2.http.POST(value = "/api/v1/wallet/coin/chargeCoin")
	@retrofit2.http.FormUrlEncoded
	suspend fun exchangeCoin(@retrofit2.http.Field(value = "coin") coin: String?, @retrofit2.http.Field(value = "rate") rate: Double): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ExchangeResultBeanCommon>

	@retrofit2.http.GET(value = "/api/v1/app/download")
	suspend fun fetchDiversionAppUrl(@retrofit2.http.Query(value = "type") type: Int = 1): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.DiversionAppBean>

	@retrofit2.http.GET(value = "/api/v1/task/contribute/getNewTaskId")
	suspend fun fetchHomeSettingInfo(@retrofit2.http.Query(value = "type") type: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.HomeSettingBean>

	@retrofit2.http.GET(value = "/api/v1/advertise/getAdvertise")
	suspend fun getAdvertiseBean(@retrofit2.http.Query(value = "channelId") channelId: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.InspireAdInfo>

	@retrofit2.http.GET(value = "/api/v1/home/popup/getConfig")
	suspend fun getBottomPopupConfig(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.MainBottomPopupBean>

	/**
	 * A null id omits the query. This endpoint uses the key "id" with an Integer, while V2 and V3
	 * use "applicationId" with a Long.
	 */
	@retrofit2.http.GET(value = "/app/v2/wallet/withdrawalInfo")
	suspend fun getCashOutInfo(@retrofit2.http.Query(value = "id") id: Int? = null): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>

	/**
	 * V2 and V3 differ only in the path version. Both send applicationId as a Long.
	 */
	@retrofit2.http.GET(value = "/api/v1/wallet/withdraw/queryResult")
	suspend fun getCashOutInfoV2(@retrofit2.http.Query(value = "applicationId") id: Long? = null): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>

	@retrofit2.http.GET(value = "/api/v2/wallet/withdraw/queryResult")
	suspend fun getCashOutInfoV3(@retrofit2.http.Query(value = "applicationId") id: Long? = null): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>

	@retrofit2.http.GET(value = "/api/v1/wallet/coin/getChannelList")
	suspend fun getChannelList(): com.prilanor.android.ibase.bean.ResponseBody<List<com.prilanor.android.common.bean.PayChannelRes>>

	@retrofit2.http.GET(value = "/common/url/getAgreementInfo")
	suspend fun getCommonAgreement(@retrofit2.http.Query(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CommonAgreementRes>

	@retrofit2.http.GET(value = "/api/v1/wallet/coin/chargeInfo")
	suspend fun getExchangeInfo(@retrofit2.http.Query(value = "chargeType") chargeType: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ExchangeInitInfoCommon>

	@retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getImUserSig")
	suspend fun getImSignId(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ImSigIdRes>

	@retrofit2.http.GET(value = "/api/v1/wallet/coin/getLatestChannelList")
	suspend fun getLastChannelList(): com.prilanor.android.ibase.bean.ResponseBody<List<com.prilanor.android.common.bean.PayChannelRes>>

	@retrofit2.http.GET(value = "/api/v1/messageBox/messageInfo")
	suspend fun getMessageInfo(@retrofit2.http.Query(value = "redFlag") redFlag: String? = "0"): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.MessageInfoCountBean>

	/**
	 * bizCode is always sent. A null id omits the id query.
	 */
	@retrofit2.http.GET(value = "/api/v1/common/share")
	suspend fun getShareInfo(@retrofit2.http.Query(value = "bizCode") bizCode: Int, @retrofit2.http.Query(value = "id") id: String? = null): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.share.bean.ShareData>

	@retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getTencentFileKey")
	suspend fun getTencentFileKey(@retrofit2.http.Query(value = "fileType") fileType: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.TencentFileKey>

	@retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getMarterial")
	suspend fun getTencentTmpSecret(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.TencentCredentialsBean>

	@retrofit2.http.GET(value = "/api/v1/messageBox/getUnreadCounts")
	suspend fun getUnreadCount(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.UnreadCount>

	@retrofit2.http.POST(value = "/api/v1/advertise/incUseNum")
	suspend fun incUserNum(@retrofit2.http.Body requestBody: okhttp3.FormBody?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * The Java parameter named id is sent as the "type" query.
	 */
	@retrofit2.http.GET(value = "/api/v1/commission/invite/getInvitePopup")
	suspend fun inviteDialogInfo(@retrofit2.http.Query(value = "type") id: String? = ""): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.InvitePopupBean>

	/**
	 * sceneId and equalType are primitives and always sent. A null oldPhone leaves that field out
	 * of the form.
	 */
	@retrofit2.http.POST(value = "api/v2/user/phone_equals_verify")
	@retrofit2.http.FormUrlEncoded
	suspend fun phoneEqualsVerify(@retrofit2.http.Field(value = "oldPhone") oldPhone: String?, @retrofit2.http.Field(value = "sceneId") sceneId: Int, @retrofit2.http.Field(value = "equalType") equalType: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.PhoneVerifyResultBean>

	/**
	 * A null channelId omits the query, unlike getAdvertiseBean, where channelId is a primitive
	 * and always sent.
	 */
	@retrofit2.http.GET(value = "/api/v1/advertise/rest")
	suspend fun resetAdvertise(@retrofit2.http.Query(value = "channelId") channelId: Int?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * taskId must be non-null. clickStatus is a primitive and always sent.
	 */
	@retrofit2.http.GET(value = "/api/v1/flow/task/pre_apply_safe_check")
	suspend fun safeCheck(@retrofit2.http.Query(value = "taskId") taskId: String?, @retrofit2.http.Query(value = "clickStatus") clickStatus: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.SafeCheckBean>

	@retrofit2.http.GET(value = "/api/v1/user/sendVerification")
	suspend fun sendVerification(@retrofit2.http.Query(value = "phone") phone: String?, @retrofit2.http.Query(value = "scene") sence: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * This method is not a suspend function. It returns a Call that the caller must execute or
	 * enqueue itself. Null rankType or category values are dropped from the query.
	 */
	@retrofit2.http.GET(value = "api/v1/common/sharePicture")
	fun share(@retrofit2.http.Query(value = "type") type: Int, @retrofit2.http.Query(value = "rankType") rankType: String? = null, @retrofit2.http.Query(value = "category") category: String? = null): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CommonShareBean>>

	@retrofit2.http.POST(value = "/api/v1/tinker/fusion/faceimage/upload")
	@retrofit2.http.Multipart
	suspend fun uploadAiImage(@retrofit2.http.Part file: okhttp3.MultipartBody.Part?): com.prilanor.android.ibase.bean.ResponseBody<Any>
}
