/*
 * Singleton click handler that just calls dismiss() on the given dialog, with no router
 * notification.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal object DismissDialogClose : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit = p1.dismiss()

}
