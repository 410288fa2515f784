/*
 * Holds the state for a phone verification form: the action button's type (0, 1 or 2), whether a
 * resend countdown is running, the countdown label, and one-shot flags for "code sent" and
 * "countdown finished". The view calls afterPhoneInput on text changes, sendVerifyCode to request
 * a code, and submitPhone to check the fields before submitting. A successful send starts a
 * 60-second CountDownTimer, which drives the label and button state, and onDestroyX cancels it.
 */
package com.prilanor.android.common.dialog.viewmodel

import android.os.CountDownTimer

import common.service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

import service.ServiceLocator

import app.common.liveDataOf

import toast.ToastManager

class PhoneVerifyVM : JetPackBaseViewModel() {

    val service: CommonService by lazy { ServiceLocator.getInstance().get(CommonService::class.java) }

    val finishDownTimeData = liveDataOf<Boolean>()

    val sendVerifyCodeData = liveDataOf<Boolean>()

    val phoneVerifyStatusData = liveDataOf<Int>()
    val isWaitForVerifyCodeObs = liveDataOf<Boolean>()
    val verifyButtonTextObs = liveDataOf<String>()
    val buttonTypeObs = liveDataOf<Int>()
    var countDownTimer: CountDownTimer? = null

    /**
     * Seeding false matters: afterPhoneInput compares with == false, so a null value would send an
     * 11-character number to type 0.
     */
    init {
        buttonTypeObs.value = 0
        isWaitForVerifyCodeObs.value = false
    }


    fun afterPhoneInput(editable: String) {
        // Type 1 needs exactly 11 characters and no countdown. During a countdown the result is
        // type 2 whatever the text is. For example, 10 characters while idle gives 0.
        if (editable.length == 11 && isWaitForVerifyCodeObs.value == false) {
            buttonTypeObs.value = 1
        } else if (isWaitForVerifyCodeObs.value == true) {// 在倒计时
            buttonTypeObs.value = 2// 倒计时
        } else {// 其他
            buttonTypeObs.value = 0
        }
    }

    fun sendVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            ToastManager.ToastManagerInstance.show("请输入手机号")
            return
        }
        request({
            service.sendVerification(phone, "qc_m_contribute_publisher_phone")
        }, { code, msg -> message(msg) }, {
            finish()
            timeCountDown()
            sendVerifyCodeData.value = true
        })
    }

    fun timeCountDown() {
        // Cancelling first keeps a second send from running two timers that write the same
        // LiveData.
        countDownTimer?.cancel()
        // Runs 60000 ms in 1000 ms ticks, and the label uses whole seconds left, so 59999 ms shows
        // 59.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                verifyButtonTextObs.value = String.format("%ds后重发", millisUntilFinished / 1000)
                isWaitForVerifyCodeObs.value = true
                buttonTypeObs.value = 2
            }

            // This leaves buttonTypeObs at 2 until afterPhoneInput recomputes it.
            override fun onFinish() {
                verifyButtonTextObs.value = "获取验证码"
                isWaitForVerifyCodeObs.value = false
                finishDownTimeData.value = true
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroyX() {
        super.onDestroyX()
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
    }

    /**
     * Checks the phone before the code and toasts only the first empty field. Nothing else is
     * validated, and no request is made.
     */
    fun submitPhone(phone: String, verifyCode: String): Boolean {
        var res = true
        if (phone.isEmpty()) {
            ToastManager.ToastManagerInstance.show("请输入手机号")
            res = false
        } else if (verifyCode.isEmpty()) {
            ToastManager.ToastManagerInstance.show("请输入验证码")
            res = false
        }
        return res
    }
}
