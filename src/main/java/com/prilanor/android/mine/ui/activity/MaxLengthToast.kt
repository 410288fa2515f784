/*
 * Shows a fixed toast when the input reaches its length limit.
 */
package com.prilanor.android.mine.ui.activity

import toast.ToastManager

internal object MaxLengthToast : (Int) -> Unit {
    override fun invoke(maxLength:Int) {
        ToastManager.showToast("最多填写100个文字")
    }
}
