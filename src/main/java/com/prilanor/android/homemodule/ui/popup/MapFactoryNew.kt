/*
 * Factory whose every call returns a new empty ArrayMap, so callers never share one.
 */
package com.prilanor.android.homemodule.ui.popup

import android.util.ArrayMap

object MapFactoryNew : () -> ArrayMap<String, String> {
    override fun invoke(): ArrayMap<String, String> {
        return ArrayMap()
    }
}
