/*
 * Supplier that creates a new SendHandler per call, each reaching the same fragment through this
 * supplier.
 */
package com.prilanor.android.homemodule.ui.fragment

class SendHandlerSupplier(val fragment: PublishManuscriptFragment) : () -> SendHandler {
    override fun invoke(): SendHandler {
        return SendHandler(this)
    }
}
