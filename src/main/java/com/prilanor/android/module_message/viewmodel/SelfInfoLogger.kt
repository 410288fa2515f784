/*
 * Logs the fetched own-user profile's nickname and user id at info level under tag qc_im.
 */
package com.prilanor.android.module_message.viewmodel

import android.util.Log
import com.tencent.imsdk.v2.V2TIMUserFullInfo

object SelfInfoLogger : (V2TIMUserFullInfo) -> Unit {
    override fun invoke(info: V2TIMUserFullInfo) {
        Log.i("qc_im", "\u83b7\u53d6\u81ea\u5df1\u4fe1\u606f ${info.nickName} ${info.userID}")
    }
}
