/*
 * Backs the sign-in dialog: it holds the sign-in details and a flag that is true only when the
 * system allows the app's notifications and the bean's noticeSwitch is 1. setSignBean and
 * onResumeX both recompute that flag, so it also reflects changes made while the app was away,
 * such as in system settings. openNotify opens the bean's link when reminders are on. Otherwise it
 * may send the user to notification settings and asks the backend to enable reminders. It then
 * dismisses the dialog, so setSignBean should run before openNotify.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel
import com.prilanor.android.mine.ui.bean.SignBean
import router.AppRouter
import util.Foreground
import toast.ToastManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mine.repository.UserRepository

class DialogSignModel : IBaseDialogViewModel<UserRepository>() {

    /**
     * 签到详情bean
     */
    var signBeanObs = ObservableField<SignBean>()

    /**
     * 开启通知提示绑定
     * 系统通知开启且签到提醒开关为1时为 true
     */
    var notifyObs = ObservableBoolean(false)

    /**
     * 检查设置是否开启通知
     */
    private fun systemNotificationOpen(): Boolean {
        // The `!!` throws if there is no current activity, so every caller needs a foreground
        // activity.
        val context = Foreground.get().curActivity!!
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 通知后台开启签到提醒
     */
    private fun updateNotifyStatus(): Job {
        return viewModelScope.launch {
            // The value "1" switches the reminder on, matching the noticeSwitch == 1 checks
            // elsewhere.
            val response = repository.updateNoticeSwitch(1.toString())
            awaitResult(response)
            // If the user was just sent to settings and has not enabled notifications yet, no
            // success toast appears.
            if (systemNotificationOpen()) {
                ToastManager.show("开启签到提醒成功")
            }
        }
    }

    /**
     * @see notifyObs
     */
    override fun onResumeX() {
        super.onResumeX()
        val systemSwitch = systemNotificationOpen()
        // A missing bean counts as the switch being off.
        val switch = signBeanObs.get()?.noticeSwitch == 1

        notifyObs.set(systemSwitch && switch)
    }

    /**
     * 开启通知提示绑定
     */
    fun openNotify() {
        if (notifyObs.get() && signBeanObs.get()?.noticeSwitch == 1) {
            // An empty link is used when the bean or its link is null.
            AppRouter.open(
                Foreground.get().curActivity,
                signBeanObs.get()?.link ?: ""
            )
        } else {
            if (!systemNotificationOpen()) {
                val intent = Intent()
                // Android 5.0 to 7.1 take the package and uid extras; 8.0 and later, and versions
                // below 5.0, take the else branch with only the package extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(
                        "app_package",
                        Foreground.get().curActivity!!.packageName
                    );
                    intent.putExtra(
                        "app_uid",
                        Foreground.get().curActivity!!.applicationInfo.uid
                    );
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        Foreground.get().curActivity!!.packageName
                    );
                }
                Foreground.get().curActivity!!.startActivity(intent)
            }
            // This runs even after the settings screen was launched, so the backend switch is
            // turned on whether or not the user enables system notifications.
            if (signBeanObs.get()?.noticeSwitch != 1) {
                updateNotifyStatus()
            }
        }
        // Runs on every path, so the dialog always closes after a tap.
        fragmentRef?.get()?.dismiss()
    }

    override fun createModel(): UserRepository {
        return UserRepository()
    }

    /**
     * Same flag calculation as onResumeX, so the flag is correct as soon as the bean arrives.
     */
    fun setSignBean(signBean: SignBean) {
        signBeanObs.set(signBean)
        val systemSwitch = systemNotificationOpen()
        val switch = signBeanObs.get()?.noticeSwitch == 1
        notifyObs.set(systemSwitch && switch)

    }

}
