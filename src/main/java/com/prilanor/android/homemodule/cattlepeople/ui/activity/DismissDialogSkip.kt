/*
 * Singleton handler whose invoke just dismisses the passed DialogFragment, returning dismiss()'s
 * Unit result directly.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal object DismissDialogSkip : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit = p1.dismiss()
}
