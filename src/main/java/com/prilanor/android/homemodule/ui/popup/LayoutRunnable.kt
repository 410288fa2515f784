/*
 * Runnable that asks FilterFansPopView to recompute its rect list from targetView and the popup's
 * filterContainerView.
 */
package com.prilanor.android.homemodule.ui.popup

import android.view.View

class LayoutRunnable(
    val targetView: View,
    val popView: FilterFansPopView,
    val otherView: View
) : Runnable {
    override fun run() {
        // popView is passed both as receiver argument and as the source of the container view.
        FilterFansPopView.updateRectList(popView, targetView, popView.filterContainerView)
    }

}
