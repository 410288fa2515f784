/*
 * Drives the first step of changing a phone number. sendVerifyCode asks for a code for the phone
 * and sence, and on success starts a 60-second countdown. Each tick updates the button text and
 * sets the waiting flag, and afterPhoneInput reads that flag to pick the button state. The timer
 * is cancelled when the view model is destroyed.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.CountDownTimer
import common.service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator
import toast.ToastManager

//修改手机号第一步需要用到的viewmodel
class SavePhoneVM : JetPackBaseViewModel() {
    var countDownTimer: CountDownTimer? = null
    val isWaitForVerifyCodeObs = app.common.liveDataOf<Boolean>()
    var sence: String? = null
    var phone: String? = null

    val verifyButtonTextObs = app.common.liveDataOf<String>()
    /**
     * The state is 1 after 11 digits are entered while not waiting, 2 while the countdown runs,
     * and 0 otherwise; onFinish leaves it at 2 until the next input.
     */
    val buttonTypeObs = app.common.liveDataOf<Int>()//控制按钮置灰
    val phoneVerifyStatusData = app.common.liveDataOf<Int>()
    val finishDownTimeData = app.common.liveDataOf<Boolean>()
    val sendVerifyCodeData = app.common.liveDataOf<Boolean>()

    val service: CommonService by lazy { ServiceLocator.getInstance().create(CommonService::class.java) }

    init {
        buttonTypeObs.value = 1
        isWaitForVerifyCodeObs.value = false
    }



    fun timeCountDown() {
        // Cancelling first keeps a single timer running when a code is requested again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeText = ""
                // Integer division gives whole seconds left, for example 59500 ms becomes 59.
                verifyButtonTextObs.value = String.format(timeText, millisUntilFinished / 1000)
                isWaitForVerifyCodeObs.value = true
                buttonTypeObs.value = 2
            }

            override fun onFinish() { //倒计时结束
                verifyButtonTextObs.value = ""
                isWaitForVerifyCodeObs.value = false
                finishDownTimeData.value = true
            }
        }.start()
    }

    fun afterPhoneInput(editable: String) {
        if (editable.length == 11 && isWaitForVerifyCodeObs.value == false) { //换绑 手机号11位
            buttonTypeObs.value = 1
        } else if (isWaitForVerifyCodeObs.value == true) {
            buttonTypeObs.value = 2
        } else {
            buttonTypeObs.value = 0
        }
    }

    fun sendVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            ToastManager.show("请输入手机号")
            return
        }
        request({ service.commonSendVerificationV260(phone, sence) }, { _, msg ->
            showMessage(msg)
        }, {
            dismissLoading()
            timeCountDown()
            sendVerifyCodeData.value = true
        })
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Stops ticks from writing to LiveData after the view model is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
