/*
 * Wraps a no-argument action as a dialog click handler.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal class InvokeAndDismissClick(private val action: () -> Unit) :
    Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit {
        // Runs first; if it throws, dismiss() is never reached.
        action();
        p1.dismiss();

    }
}
