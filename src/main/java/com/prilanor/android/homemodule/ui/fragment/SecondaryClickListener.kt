/*
 * Click listener that goes back through the app router, the same as PrimaryClickListener.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import router.AppRouter

object SecondaryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AppRouter.navigator.back()
    }
}
