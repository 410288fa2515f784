package com.prilanor.android.mine.ui.viewmodel

import util.Foreground
import toast.ToastManager
import com.prilanor.android.uikit.dialog.*

/**
 * Shows the error message in a dialog for code 15002, otherwise as a toast.
 */
object ErrorDialogAction : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        if (code == 15002) {
            // The dialog is shown over the current foreground activity, and msg is passed through
            // unchanged, even if null.
            QDCommonCenterDialog().setContent(msg)
                .setPositiveButton("确定")
                .show(Foreground.get().curActivity!!, "show_common_dialog")
        } else {
            // Every other code gets only a toast.
            ToastManager.instance.show(msg)
        }
    }
}
