/*
 * Supplier that returns a fresh Gson instance on every invocation.
 */
package com.prilanor.android.homemodule.ui.fragment

import com.google.gson.Gson

object GsonSupplier : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
