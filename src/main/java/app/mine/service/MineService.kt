package app.mine.service


interface MineService {
	@retrofit2.http.GET(value = "/api/v1/wallet/list")
	suspend fun walletList(@retrofit2.http.Query(value = "type") type: Int, @retrofit2.http.Query(value = "wp") wp: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ScoreListBean>

	@retrofit2.http.GET(value = "/api/v1/wallet/check")
	suspend fun walletCheck(@retrofit2.http.Query(value = "type") type: Int): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v2/wallet/withdraw/apply")
	suspend fun withDrawApplyV2(@retrofit2.http.Field(value = "amount") amount: String?, @retrofit2.http.Field(value = "preCheck") preCheck: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBeanV2>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v1/user/setting")
	suspend fun settingUserInfo(@retrofit2.http.Field(value = "weixinId") weixinId: String? = null, @retrofit2.http.Field(value = "isOpenPhone") isOpenPhone: Int? = null, @retrofit2.http.Field(value = "isOpenWx") isOpenWx: Int? = null): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v2/wallet/withdraw/changeAccount")
	suspend fun saveAccount(@retrofit2.http.Field(value = "name") name: String?, @retrofit2.http.Field(value = "aliPayAccount") aliPayAccount: String?, @retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "code") code: String?, @retrofit2.http.Field(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v1/account/update/phone")
	suspend fun updatePhone(@retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "code") code: String?, @retrofit2.http.Field(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.GET(value = "api/v1/user/sendVerification")
	suspend fun sendVerificationV2(@retrofit2.http.Query(value = "phone") phone: String?, @retrofit2.http.Query(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * 绑定微信
	 */
	@retrofit2.http.GET(value = "/api/v1/user/bindWeiXin")
	suspend fun bindWeiXin(@retrofit2.http.Query(value = "code") code: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.POST(value = "/api/v1/task/contribute/afterSale/submitAfterSale")
	suspend fun submitNegotiationOrAppeal(@retrofit2.http.Body() body: okhttp3.FormBody?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationSubmitBean>

	@retrofit2.http.GET(value = "/api/v1/wallet/index")
	suspend fun walletIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletIndexBean>

	@retrofit2.http.GET(value = "/api/v1/user/logout")
	fun appLogout(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>

	/**
	 * 发送验证码
	 */
	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "app/v1/app_sms/sendVerification")
	fun sendVerification(@retrofit2.http.Field(value = "phone") phone: String?): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "api/v1/user/bindUserPhone")
	fun bindUserPhone(@retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "code") code: String?): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>

	/**
	 * 视频监控列表
	 */
	@retrofit2.http.GET(value = "app/v1/app_monitor/list")
	fun videoMonitorList(@retrofit2.http.Query(value = "bizType") bizType: String?, @retrofit2.http.Query(value = "wp") wp: String? = null, @retrofit2.http.Query(value = "limitOne") limitOne: String? = "0"): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>>

	/**
	 * 签到
	 */
	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "app/v2/sign/sign")
	fun onSign(@retrofit2.http.FieldMap() map: java.util.HashMap<String, Any>?): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.SignBean>>

	@retrofit2.http.GET(value = "api/v1/user/verifySmsCode")
	suspend fun verifyPhone(@retrofit2.http.Query(value = "phone") phone: String?, @retrofit2.http.Query(value = "code") code: String?, @retrofit2.http.Query(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	@retrofit2.http.GET(value = "/api/v1/task/contribute/afterSale/getContentListV2")
	suspend fun getNegotiationAppealList(@retrofit2.http.Query(value = "submitApplyId") submitApplyId: String?, @retrofit2.http.Query(value = "taskId") taskId: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v1/wallet/withdraw/apply")
	suspend fun withDrawApply(@retrofit2.http.Field(value = "amount") amount: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBean>

	@retrofit2.http.GET(value = "/api/v1/user/accountInfo")
	suspend fun accountInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.AccountInfoBean>

	@retrofit2.http.GET(value = "api/v1/common/invite")
	fun inviteFriend(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "app/v2/sign/noticeSwitch")
	fun notifySwitch(@retrofit2.http.Field(value = "noticeSwitch") noticeSwitch: String?): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<Any>>

	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/common/sms/verify_for_old_phone")
	suspend fun verifyOldPhone(@retrofit2.http.Field(value = "phone") phone: String?, @retrofit2.http.Field(value = "code") code: String?, @retrofit2.http.Field(value = "scene") scene: String?): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/**
	 * 兑换
	 */
	@retrofit2.http.FormUrlEncoded()
	@retrofit2.http.POST(value = "/api/v1/wallet/convert")
	suspend fun exchange(@retrofit2.http.Field(value = "coreBalance") coreBalance: String?): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ExchangeResultBean>

	/**
	 * 兑换
	 */
	@retrofit2.http.GET(value = "/api/v1/wallet/convertDetail")
	suspend fun exchangeIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BalanceIndexBean>

	@retrofit2.http.GET(value = "/api/v1/monitor/list")
	suspend fun qcvideoMonitorList(@retrofit2.http.Query(value = "bizType") bizType: String?, @retrofit2.http.Query(value = "wp") wp: String? = null, @retrofit2.http.Query(value = "limitOne") limitOne: String? = "0"): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>

	/**
	 * 提现账号
	 */
	@retrofit2.http.GET(value = "/api/v1/wallet/withdraw/account")
	suspend fun withDrawAccount(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletAccountBean>

	@retrofit2.http.GET(value = "/api/v1/user/info")
	suspend fun getUserInfoNew(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.MineInfoBean>

	@retrofit2.http.GET(value = "/api/v2/wallet/withdraw/info")
	suspend fun withDrawInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WithDrawInfoBean>

	@retrofit2.http.GET(value = "/api/v1/wallet/coin/index")
	suspend fun coinDetailIndex(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CoinIndexBean>

	@retrofit2.http.GET(value = "app/v2/user/info")
	fun getUserInfo(): retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.UserCenterBean>>

	@retrofit2.http.GET(value = "/api/v1/wallet/coin/charge")
	suspend fun withCoinsInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashPayInfoBean>

	@retrofit2.http.GET(value = "api/v1/common/invite")
	suspend fun inviteFriend1(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>

	@retrofit2.http.GET(value = "/api/v2/user/certificationInfo")
	suspend fun certificationInfo(): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CertificationInfoBean>

	/** Applies to close the account (the confirm-logoff page). */
	@retrofit2.http.POST(value = "/api/v1/user/logoff")
	suspend fun requestLogoff(): com.prilanor.android.ibase.bean.ResponseBody<Any>

	/** The coin exchange page: balances, rate and limits ([chargeType] 2 cash to coins, else coins to cash). */
	@retrofit2.http.GET(value = "/api/v1/wallet/coin/chargeInfo")
	suspend fun coinExchangeInfo(@retrofit2.http.Query(value = "chargeType") chargeType: Int): com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ExchangeInitInfo>
}
