/*
 * Click listener that navigates to the home index route, passing a tab name in the bundle under
 * home_tab_checked_change.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import router.AppRouter

object HomeNavClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AppRouter.navigator.navigate("/home/index", bundleOf("home_tab_checked_change" to "首页"))
    }
}
