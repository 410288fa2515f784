/*
 * Factory whose every call returns a new empty LinkedList, so callers never share one.
 */
package com.prilanor.android.homemodule.ui.popup

import java.util.LinkedList

object ListFactory : () -> LinkedList<String> {
    override fun invoke(): LinkedList<String> {
        return LinkedList()
    }
}
