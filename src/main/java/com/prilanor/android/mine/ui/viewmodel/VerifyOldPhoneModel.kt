/*
 * Drives a phone-number change: sending a verification code, checking the old number, then
 * replacing it with a new one, each through a service taken from ServiceLocator inside
 * launchRequest. Every request shows loading first and hides it on both failure and success. A
 * sent code sets getVerifyCode to true for observers. A verified old number opens the new-number
 * binding page and closes this one, and a successful update posts the new number on the
 * "bind_phone_success" event channel before closing.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.uikit.dialog.QDBaseDialog
import com.prilanor.android.uikit.dialog.*
import app.common2.PhoneScene as PhoneObject
import service.ServiceLocator
import router.AppRouter
import util.Foreground
import toast.ToastManager
import common.service.CommonService
import app.mine.service.MineService

class VerifyOldPhoneModel : JetPackBaseViewModel() {
    //验证码发送成功
    val getVerifyCode = MutableLiveData<Boolean>()
    var phoneNumber = ""

    /** [getVerifyCode] under the name the pages observe. */
    val verifyCodeSent: MutableLiveData<Boolean>
        get() = getVerifyCode

    /** Sends a code to [phone] for [phoneTaskType]; the pages call it by this name. */
    fun sendVerifyCode(phone: String, phoneTaskType: PhoneObject.PhoneSence) = getVerifyCode(phone, phoneTaskType)

    // 发送验证码
    fun getVerifyCode(phone: String,sence:PhoneObject.PhoneSence) {
        showLoading()
        launchRequest({
            // The scene is passed to the server only as its sceneName string.
            ServiceLocator.getInstance().getService(CommonService::class.java).commonSendVerificationV260(phone, sence.sceneName)
        }, onFail = { errCode, errMsg ->
            hideLoading()
        }, onSuccess = {
            hideLoading()
            ToastManager.show("验证码已发送")
            getVerifyCode.value = true
        })
    }

    // 更换手机号
    fun updatePhone(phone: String, code: String,sence:PhoneObject.PhoneSence) {
        showLoading()
        launchRequest({
            // On failure this flow only hides loading and shows no message, unlike verifyOldPhone.
            ServiceLocator.getInstance().getService(MineService::class.java).updatePhone(phone, code,sence.sceneName)
        }, onFail = { errCode, errMsg ->
            hideLoading()
        }, onSuccess = {
            hideLoading()
            ToastManager.show("手机号更换成功")
            LiveEventBus.get("bind_phone_success", String::class.java).post(phone)
            finishPage()
        })
    }

    // 验证旧手机号
    fun verifyOldPhone(phone: String, code: String,sence:PhoneObject.PhoneSence) {
        showLoading()
        launchRequest({
            ServiceLocator.getInstance().getService(MineService::class.java).verifyOldPhone(phone, code,sence.sceneName)
        }, onFail = { errCode, errMsg ->
            hideLoading()
            if (sence.sceneName == "qcChangeAccountPhoneNew") {
                // A dialog appears only when the scene is "qcChangeAccountPhoneNew" and the error
                // code is 4001. Its confirm button closes the page, while every other failure just
                // toasts the server message.
                if (errCode == 4001) {
                    val dialog: QDBaseDialog = QDCommonCenterDialog().withMessage(errMsg).withConfirmButton("确定") { _, _ -> finishPage() }
                    // The dialog is attached to whichever activity Foreground reports as current.
                    dialog.show(Foreground.get().curActivity!!, "show_common_dialog")
                } else {
                    ToastManager.show(errMsg)
                }
            } else {
                ToastManager.show(errMsg)
            }

        }, onSuccess = {
            hideLoading()
            AppRouter.navigate("/my/bindingNewPhone")
            finishPage()
        })

    }

}
