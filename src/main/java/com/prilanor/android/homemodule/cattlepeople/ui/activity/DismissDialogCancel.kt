/*
 * Stateless singleton click handler that closes the DialogFragment passed to it, with no other
 * side effect.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal object DismissDialogCancel : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit {
        p1.dismiss();

    }
}
