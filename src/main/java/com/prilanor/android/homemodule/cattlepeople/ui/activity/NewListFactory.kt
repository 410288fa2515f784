/*
 * Singleton factory; each call returns a fresh, empty, separately mutable PublishItem list.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import publish.PublishItem

internal object NewListFactory : Function0<MutableList<PublishItem>> {
    override fun invoke(): MutableList<PublishItem> = mutableListOf()
}
