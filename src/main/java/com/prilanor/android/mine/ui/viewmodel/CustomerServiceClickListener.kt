/*
 * Click listener that opens the customer service mini program page; onSign's error dialog uses it
 * as the confirm action.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.view.View
import router.AppRouter

object CustomerServiceClickListener : View.OnClickListener{
    override fun onClick(v: View?) {
        AppRouter.openMiniProgram("pages/customerService/customerService")
    }
}
