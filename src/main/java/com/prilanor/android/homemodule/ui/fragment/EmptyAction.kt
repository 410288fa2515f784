/*
 * No-argument function that does nothing, for places that require a callback.
 */
package com.prilanor.android.homemodule.ui.fragment

object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
