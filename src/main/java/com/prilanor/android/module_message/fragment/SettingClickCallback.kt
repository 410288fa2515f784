/*
 * Opens the message settings page on click and ignores the clicked view.
 */
package com.prilanor.android.module_message.fragment

import android.view.View
import router.AppRouter

object SettingClickCallback : (View?) -> Unit {
    override fun invoke(view: View?) {
        onSettingClick(view)
    }

    fun onSettingClick(view: View?) {
        AppRouter.navigate("/message/setting")
    }
}
