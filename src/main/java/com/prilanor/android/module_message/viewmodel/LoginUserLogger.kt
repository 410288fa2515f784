/*
 * Logs a getUserInfo result code and message at info level under tag qc_im, prefixed with the
 * current login user id.
 */
package com.prilanor.android.module_message.viewmodel

import android.util.Log
import com.tencent.imsdk.v2.V2TIMManager

object LoginUserLogger : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        Log.i("qc_im", "${V2TIMManager.getInstance().loginUser} getUserInfo $code $msg")
    }
}
