/*
 * Logs a getUserInfo failure at info level under qc_im, with the chat id given at construction,
 * the code, the message and a fixed trailing note.
 */
package com.prilanor.android.module_message.viewmodel

import android.util.Log
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class UserInfoErrorLogger(private val info: ChatInfo) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        Log.i("qc_im", "${info.id} getUserInfo $code $msg 700717 \u4e3a\u8d26\u6237\u4e0d\u5b58\u5728")
    }
}
