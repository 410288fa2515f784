/*
 * Drives a screen where the user enters a new phone number and an SMS code to bind that number,
 * using VerifyOldPhoneModel for both network steps. The get-code button validates the number and
 * asks the view model to send a code. When the view model's verifyCodeSent data reports success, a
 * 60-second CountDownTimer relabels and disables that button until it finishes. Text watchers on
 * both fields keep the get-code button and the next button enabled only while their inputs are
 * non-blank. The next button validates again before calling updatePhone with the same
 * BINDING_NEW_PHONE_TASK scene, and the timer is held in a field so a new countdown or onDestroy
 * can cancel the old one.
 */
package com.prilanor.android.mine.ui.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.viewmodel.VerifyOldPhoneModel
import com.prilanor.android.uikit.common.QDActionBar
import app.common.onSafeClickOnly
import kotlinx.android.synthetic.main.act_binding_new_phone.*
import toast.ToastManager
import app.common2.PhoneScene
import mine.R

@Route(path = "/my/bindingNewPhone", extras = 10000)
class BindingNewPhoneActivity : JetPackBaseVMActivity<VerifyOldPhoneModel>() {
    override fun getContentViewLayoutRes(): Int = R.layout.act_binding_new_phone
    override fun useQDActionBar(): QDActionBar? = null
    override fun afterOnCreate() {
        // A code is requested only after checkVerifyCode passes, so an empty or wrong-length
        // number stops here with a toast and no request.
        findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.onSafeClickOnly {
            if (checkVerifyCode()) {
                getViewModel().sendVerifyCode(
                    phone = etPhone.text.toString(),
                    phoneTaskType = PhoneScene.PhoneSence.BINDING_NEW_PHONE_TASK
                )
            }
        }
        // Enables the get-code button and picks its colour from whether the trimmed phone text is
        // empty, so whitespace-only input counts as empty. This watcher and the TextChange added
        // just below both run on every edit of etPhone.
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.trim()?.isEmpty() == true) {
                    findViewById<AppCompatTextView>(R.id.getVerifyCode)?.isEnabled = false
                    findViewById<AppCompatTextView>(R.id.getVerifyCode)
                        ?.setTextColor(ContextCompat.getColor(this@BindingNewPhoneActivity,
                            R.color.color_3893A9))
                } else {
                    findViewById<AppCompatTextView>(R.id.getVerifyCode)?.isEnabled = true
                    findViewById<AppCompatTextView>(R.id.getVerifyCode)
                        ?.setTextColor(ContextCompat.getColor(this@BindingNewPhoneActivity,
                            R.color.color_82E7FF))
                }
            }
        })
        // One TextChange instance goes on each field, so editing either field re-evaluates the
        // next button against both fields.
        etPhone.addTextChangedListener(TextChange())
        etVerifyCode.addTextChangedListener(TextChange())
        // The checks are repeated here because the enabled state of next only tracks non-blank
        // text, not the 11-character length rule.
        next?.onSafeClickOnly {
            if (checkLogin()) {
                val verifyCode = etVerifyCode.text.toString()
                val phone = etPhone.text.toString()
                getViewModel().updatePhone(phone, verifyCode, PhoneScene.PhoneSence.BINDING_NEW_PHONE_TASK)
            }
        }
        ivBack?.onSafeClickOnly {
            finish()
        }
    }

    /**
     * Returns true only when the phone text has exactly 11 characters and the code is non-empty,
     * showing one toast for the first failed check. Length counts raw characters, so a 10-digit
     * number or 11 digits plus a trailing space both fail.
     */
    private fun checkLogin(): Boolean {
        if (etPhone.text.isNullOrEmpty()) {
            ToastManager.showToast("请输入手机号")
        } else if (etPhone.text?.length != 11) {
            ToastManager.showToast("请输入正确的手机号")
        } else if (etVerifyCode.text.isNullOrEmpty()) {
            ToastManager.showToast("请输入验证吗")
        } else {
            return true
        }
        return false
    }

    /**
     * Applies the same phone checks as checkLogin but leaves out the code check, since it runs
     * before any code has been sent.
     */
    private fun checkVerifyCode(): Boolean {
        if (etPhone.text.isNullOrEmpty()) {
            ToastManager.showToast("请输入手机号")
        } else if (etPhone.text?.length != 11) {
            ToastManager.showToast("请输入正确的手机号")
        } else {
            return true
        }
        return false
    }

    override fun getViewModelClass(): Class<VerifyOldPhoneModel> = VerifyOldPhoneModel::class.java

    /**
     * Only a true value starts the countdown. A false value leaves the button as the phone watcher
     * last set it.
     */
    override fun registerDataObservers() {
        getViewModel().verifyCodeSent.observe(this, { success ->
            if (success) {
                // 启动倒计时
                timeCountDown()
            }
        })
    }

    /**
     * Kept so that a repeated successful send cancels the running countdown instead of leaving two
     * timers writing to the same button.
     */
    var countDownTimer: CountDownTimer? = null
    private fun timeCountDown() {
        countDownTimer?.cancel()
        // Counts 60000 ms in 1000 ms steps. onTick shows whole seconds left by integer division,
        // so 42500 ms displays as 42, and it disables the button on every tick.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            // Restores the label, the enabled state and the same enabled colour that the phone
            // watcher uses.
            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.text = "获取验证码"
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.isEnabled = true
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.setTextColor(resources.getColor(R.color.color_82E7FF))
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.text =
                    String.format("%ds后重发", millisUntilFinished / 1000)
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.setTextColor(resources.getColor(
                    R.color.color_3893A9))
                findViewById<AppCompatTextView>(R.id.getVerifyCode)!!.isEnabled = false
            }
        }.start()
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Ignores s and reads both fields directly, so the result is the same whichever field
         * fired. Both fields must be non-blank after trimming to enable next with white text;
         * otherwise next is disabled with the muted colours.
         */
        override fun afterTextChanged(s: Editable?) {
            if (etPhone.text?.toString()
                    ?.trim()
                    ?.isNotEmpty() == true && etVerifyCode.text?.toString()
                    ?.trim()
                    ?.isNotEmpty() == true
            ) {
                next?.isEnabled = true
                val backgroundStart = ContextCompat.getColor(this@BindingNewPhoneActivity,
                    R.color.color_059AFD)
                val backgroundEnd = ContextCompat.getColor(this@BindingNewPhoneActivity,
                    R.color.color_1AE5D3)
                val textColor = ContextCompat.getColor(this@BindingNewPhoneActivity,
                    R.color.color_white)
                next?.setGradientColors(backgroundStart, backgroundEnd)
                next?.setTextColor(textColor)
            } else {
                next?.isEnabled = false
                val backgroundStart = ContextCompat.getColor(this@BindingNewPhoneActivity,
                    R.color.color_4B4B68)
                val backgroundEnd = ContextCompat.getColor(this@BindingNewPhoneActivity,
                    R.color.color_8081A7)
                next?.setGradientColors(backgroundStart, backgroundStart)
                next?.setTextColor(backgroundEnd)
            }
            // 更新按钮状态
        }

    }

    /**
     * Cancelling stops later onTick or onFinish calls from writing to this activity's views after
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun haveLoadingView(): Boolean {
        return true
    }
}
