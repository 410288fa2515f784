/*
 * Fieldless singleton, so one shared instance may serve as the click handler for any dialog.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import router.AppRouter

/** 关闭弹窗后通知 AppRouter */
internal object DismissAndLogClick : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit {
        p1.dismiss();
        AppRouter.instance.afterDialogDismiss();

    }
}
