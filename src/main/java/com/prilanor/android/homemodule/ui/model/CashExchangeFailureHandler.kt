/*
 * Reports a failed cash exchange by showing one fixed toast message through ToastManager.
 */
package com.prilanor.android.homemodule.ui.model

import toast.ToastManager

object CashExchangeFailureHandler {

    internal fun showCashExchangeFailure(errorCode: Int, errorMsg: String?) {
        ToastManager.instance.show("现金兑换金币失败")
    }
}
