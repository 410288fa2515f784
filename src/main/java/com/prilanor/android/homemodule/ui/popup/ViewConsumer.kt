/*
 * A (View?) -> Unit function object that accepts null and ignores its argument.
 */
package com.prilanor.android.homemodule.ui.popup

import android.view.View

object ViewConsumer : (View?) -> Unit {

    override fun invoke(view: View?) {
    }
}
