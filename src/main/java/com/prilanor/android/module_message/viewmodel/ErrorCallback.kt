package com.prilanor.android.module_message.viewmodel

/**
 * Has the same (code, message) shape as the other callbacks, so it can fill a failure slot that
 * needs no handling.
 */
object ErrorCallback : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        // Errors are ignored here.
    }
}
