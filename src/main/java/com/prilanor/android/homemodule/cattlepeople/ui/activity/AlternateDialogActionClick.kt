/*
 * Adapts a DialogFragment extension lambda into a plain two-argument click function.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import android.view.View
import androidx.fragment.app.DialogFragment

internal class AlternateDialogActionClick(
    private val action: DialogFragment.(View) -> Unit
) : Function2<DialogFragment, View, Unit> {
    override fun invoke(p1: DialogFragment, p2: View): Unit {
        // p1 becomes the lambda's receiver, p2 its argument.
        action(p1, p2);

    }
}
