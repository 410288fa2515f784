/*
 * Shared singleton handler; because it holds no state, one instance serves every dialog that uses
 * it.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

/** 仅关闭 DialogFragment */
internal object DismissDialogClick : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit = p1.dismiss()
}
