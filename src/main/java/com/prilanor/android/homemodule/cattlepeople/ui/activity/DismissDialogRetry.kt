/*
 * Dismisses the DialogFragment passed in and does nothing else; one shared instance serves all
 * callers.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal object DismissDialogRetry : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit = p1.dismiss()

}
