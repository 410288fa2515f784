/*
 * Runs a phone-number form that requests a verification code and then submits the number with the
 * code. The text callbacks store the phone and code and update the button state. sendVerifyCode
 * starts a 60-second countdown only after a successful request, and that countdown drives the
 * observable button text and state. fromType, set through setType, picks the backend for both
 * requests: 0 uses repository() and 1 uses MineService with a fixed scene string. A successful
 * submit posts the phone on LiveEventBus and a "dismiss_dialog" event, and onDestroyX cancels any
 * running countdown.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.mine.ui.event.BindPhoneEvent
import com.prilanor.android.mine.ui.model.MineModel
import common.CommonHelper
import kotlinx.coroutines.launch
import app.mine.service.MineService
import toast.ToastManager

class BindPhoneViewModel : BaseViewModel<BindPhoneEvent, MineModel>() {

    /**
     * Read when each request is made. Any value other than 0 or 1 makes sendVerifyCode and
     * bindPhone launch a coroutine that sends nothing.
     */
    var fromType = 0

    /**
     * Only timeCountDown writes this: it becomes true on every tick and false in onFinish.
     */
    val isWaitForVerifyCodeObs = ObservableBoolean()
    val verifyButtonTextObs = ObservableField("获取验证码")
    /**
     * Kept in step with the input by afterPhoneInput. Both request methods stop with a toast while
     * it is empty.
     */
    var phone: String = ""
    var verifyCode = ""
    val buttonTypeObs = ObservableInt(0) //0 不可用 ，1 发送验证码 2 重新发送验证码

    /**
     * Holds the one active countdown so a later send or onDestroyX can cancel it. It is null
     * before the first successful send and after destruction.
     */
    var countDownTimer: CountDownTimer? = null


    override fun createModel(): MineModel {
        return MineModel()
    }

    fun setType(type: Int) {
        fromType = type
    }

    override fun createViewModelEvent(): BindPhoneEvent {
        return BindPhoneEvent()
    }

    /**
     * The button state depends only on emptiness, so "1" gives state 1 and "" gives 0. Typing
     * during a countdown sets state 1, and the next tick sets it back to 2.
     */
    fun afterPhoneInput(editable: Editable) {
        phone = editable.toString()
        if (!TextUtils.isEmpty(phone)) {
            buttonTypeObs.set(1)
        } else {
            buttonTypeObs.set(0)
        }
    }

    fun afterVerifyInput(editable: Editable) {
        verifyCode = editable.toString()
    }


    /**
     * The countdown starts only from the success callbacks, so a failed send leaves the button
     * usable. For fromType 1 the error lambda is empty, so nothing is reported from here.
     */
    fun sendVerifyCode() {
        if (phone.isEmpty()) {
            ToastManager.instance.showToast("请输入手机号")
            return
        } else {
            viewModelScope.launch {
                if (fromType == 0) {
                    request<Any>(
                        (repository().sendPhoneCode(phone)), true, false, callback = object : ApiCallback<Any> {
                            override fun onSuccess(data: Any?) {
                                setLoading()
                                timeCountDown()
                            }

                            override fun onError(
                                errorCode: Int,
                                errorMessage: String?
                            ) {
                                showError(errorMessage)
                            }
                        }
                    )
                } else if (fromType == 1) {
                    launchRequest(check = {
                        ServiceLocator.getInstance().get(MineService::class.java)
                            .sendVerificationV2(phone, "qingcao_modify_withdraw_phone")
                    }, error = { _, _ -> }
                    ) {
                        timeCountDown()
                    }
                }
            }
        }

    }


    /**
     * Cancelling first stops two timers from writing the same observables when the code is sent
     * again. Integer division of the remaining time truncates, so 59 999 ms left shows "59s".
     */
    fun timeCountDown() {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(60000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    verifyButtonTextObs.set(
                        String.format(
                            "%ds后重发",
                            millisUntilFinished / 1000
                        )
                    )
                    isWaitForVerifyCodeObs.set(true)
                    buttonTypeObs.set(2)
                }

                // This resets the state to 1, not 0, even if the phone field was cleared during
                // the countdown.
                override fun onFinish() {
                    verifyButtonTextObs.set("获取验证码")
                    isWaitForVerifyCodeObs.set(false)
                    buttonTypeObs.set(1)
                }
            }
        countDownTimer?.start()
    }

    /**
     * Cancelling here stops tick callbacks from updating the observables after the ViewModel is
     * destroyed.
     */
    override fun onDestroyX() {
        super.onDestroyX()
        countDownTimer?.cancel()
        countDownTimer = null

    }

    /**
     * Both fields are checked only for being non-empty, with the phone first. A missing phone is
     * therefore reported before a missing code.
     */
    fun bindPhone() {
        if (phone.isEmpty()) {
            ToastManager.instance.showToast("请输入手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            ToastManager.instance.showToast("请输入验证码")
            return
        }
        viewModelScope.launch {
            if (fromType == 0) {
                request<Any>(
                    repository().bindPhone(phone, verifyCode),
                    true,
                    false,
                    callback = object : ApiCallback<Any> {
                        // On this path the event key is "bind_phone_success" and gotoNext(1)
                        // follows. The fromType 1 path posts "verify_phone_success" and does not
                        // navigate.
                        override fun onSuccess(data: Any?) {
                            setLoading()
                            ToastManager.instance.showToast("绑定成功")
                            LiveEventBus.get("bind_phone_success", String::class.java).post(phone)
                            postEvent("dismiss_dialog")
                            CommonHelper.instance.gotoNext(1)
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            showError(errorMessage)
                        }
                    })
            } else if (fromType == 1) {
                launchRequest(
                    check = {
                        ServiceLocator.getInstance().get(MineService::class.java).verifyPhone(
                            phone,
                            verifyCode,
                            "qingcao_modify_withdraw_phone"
                        )
                    },
                    error = { errorCode, errorMessage ->
                        showError(errorMessage, isFinish = false)
                    }
                ) {
                    setLoading()
                    ToastManager.instance.showToast("验证成功")
                    LiveEventBus.get("verify_phone_success", String::class.java).post(phone)
                    postEvent("dismiss_dialog")
                }
            }
        }


    }

    /**
     * This only posts the close event. The countdown keeps running until onDestroyX cancels it.
     */
    fun cancelBindPhone() {
        postEvent("dismiss_dialog")
    }

}
