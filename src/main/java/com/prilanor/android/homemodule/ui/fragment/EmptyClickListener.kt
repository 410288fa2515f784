/*
 * Click listener that ignores clicks; unlike BlankClickListener, its view parameter is non-null.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // do nothing
    }
}
