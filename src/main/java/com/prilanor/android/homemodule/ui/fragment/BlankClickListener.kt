/*
 * Click listener that ignores every click, for views needing a non-null handler.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View

object BlankClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // do nothing
    }
}
