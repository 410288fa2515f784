/*
 * Hides the given target view by setting it to GONE whenever the listener's view is clicked.
 */
package com.prilanor.android.homemodule.ui.activity

import android.view.View

class HideViewOnClickListener(private val target: View) : View.OnClickListener {
    override fun onClick(view: View) {
        target.visibility = View.GONE
    }
}
