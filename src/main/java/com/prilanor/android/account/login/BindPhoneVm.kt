/*
 * Binds a phone number to a sign-in by sending the phone, its verification code, the WeChat code,
 * gyuid and token to service.bindPhone. A successful result with isLogoff set is posted to
 * showLogoffInfoDialogData. Any other non-null result finishes login through handleSucLogin.
 */
package com.prilanor.android.account.login

/**
 *
 * 绑定手机号
 */

class BindPhoneVm : LoginQcVM() {

    var isBinding = false
    var weiXinCode: String? = ""
    var token: String? = ""
    var expiredTime: Long = 0
    var gyuid: String? = ""


    //绑定手机号
    fun bingPhoneLogin(
        phone: String?,
        phoneCode: String?,
        weiXinCode: String?,
        gyuid: String? = null,
        token: String? = null,
    ) {
        showLoading()
        // The request map is built from the method parameters, not the fields of the same names.
        // gyuid and token default to null.
        launch(
            request = {
                service.bindPhone(
                    mapOf(
                        "phone" to phone,
                        "phoneCode" to phoneCode,
                        "weixinCode" to weiXinCode,
                        "gyuid" to gyuid,
                        "token" to token
                    )
                )
            },
            onError = { _, _ ->
                hideLoading()
            },
            onSuccess = {
                hideLoading()
                if (it != null) {
                    if (it.isLogoff) {
                        showLogoffInfoDialogData.value = it
                    } else {
                        handleSucLogin(it)
                    }
                }
            }
        )
    }
}
