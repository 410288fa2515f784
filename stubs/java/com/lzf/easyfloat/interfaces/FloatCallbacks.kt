// Stand-in for the EasyFloat library (not served): the callback DSL of registerCallback { show { } dismiss { } }.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    lateinit var builder: Builder

    fun registerListener(init: Builder.() -> Unit) {
        builder = Builder().also(init)
    }

    inner class Builder {
        internal var showAction: ((View) -> Unit)? = null
        internal var dismissAction: (() -> Unit)? = null

        /** Called with the float's view once it is shown. */
        fun show(action: (View) -> Unit) {
            showAction = action
        }

        /** Called after the float is removed. */
        fun dismiss(action: () -> Unit) {
            dismissAction = action
        }
    }
}
