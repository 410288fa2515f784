/*
 * Supplier that builds a new PublishFormModel each time it is invoked.
 */
package com.prilanor.android.homemodule.ui.fragment

import publish.PublishFormModel

object ModelSupplier : () -> PublishFormModel {
    override fun invoke(): PublishFormModel {
        return PublishFormModel()
    }
}
