/*
 * Singleton factory; each call builds a new PublishFormModel through its no-argument constructor.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import publish.PublishFormModel

internal object NewObjectFactory : Function0<PublishFormModel> {
    override fun invoke(): PublishFormModel = PublishFormModel()
}
