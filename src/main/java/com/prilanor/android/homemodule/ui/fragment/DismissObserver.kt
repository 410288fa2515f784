/*
 * Observer that dismisses each DialogFragment it receives from observed LiveData.
 */
package com.prilanor.android.homemodule.ui.fragment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

object DismissObserver : Observer<DialogFragment> {
    override fun onChanged(dlg: DialogFragment) {
        dlg.dismiss()
    }
}
