/*
 * Supplies the login user id, read afresh from the V2TIMManager singleton on each call.
 */
package com.prilanor.android.module_message.viewmodel

import com.tencent.imsdk.v2.V2TIMManager

object LoginUserIdProvider : () -> String? {
    override fun invoke(): String? = V2TIMManager.getInstance().loginUser
}
