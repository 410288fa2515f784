/*
 * Logs any code and message pair at debug level under the tag @@.
 */
package com.prilanor.android.module_message.viewmodel

import android.util.Log

object ResultLogger : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        Log.d("@@", "code:$code  msg:$msg")
    }
}
