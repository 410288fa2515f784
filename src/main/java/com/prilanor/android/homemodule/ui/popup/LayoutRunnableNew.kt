/*
 * Runnable that asks FilterFansPopViewNew to recompute its rect list from targetView and the
 * popup's filterContainerView.
 */
package com.prilanor.android.homemodule.ui.popup

import android.view.View

class LayoutRunnableNew(
    val targetView: View,
    val popView: FilterFansPopViewNew,
    val otherView: View
) : Runnable {
    override fun run() {
        // Reads filterContainerView when run executes, not when the runnable is constructed.
        FilterFansPopViewNew.updateRectList(popView, targetView, popView.filterContainerView)
    }

}
