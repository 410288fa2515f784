/*
 * Click listener that navigates back one step through the app router on any click.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import router.AppRouter

object PrimaryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AppRouter.navigator.back()
    }
}
