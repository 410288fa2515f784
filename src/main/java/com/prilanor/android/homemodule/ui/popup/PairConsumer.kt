/*
 * A (Int, Int) -> Unit function object whose invoke ignores both arguments.
 */
package com.prilanor.android.homemodule.ui.popup

object PairConsumer : (Int, Int) -> Unit {

    override fun invoke(first: Int, second: Int) {
    }
}
