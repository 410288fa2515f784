package com.prilanor.android.account.login

import com.prilanor.android.account.bean.LoginBean

/** WeChat login on the login screen: the code the WeChat entry posts logs in, a pending logoff shows its dialog. */
class LoginVm : LoginQcVM() {
	/** Starting WeChat login from this screen is the user's consent, so the code logs in at once. */
	fun wechatLogin(code: String) {
		setUserAgreementSelect(true)
		httpWxLogin(code)
	}

	fun saveLoginInfo(loginBean: LoginBean) {
		handleSucLogin(loginBean)
	}
}
