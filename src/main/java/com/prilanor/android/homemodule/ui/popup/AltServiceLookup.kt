/*
 * Supplies a ServiceApi on demand by fetching it from the shared ServiceLocator instance by class.
 */
package com.prilanor.android.homemodule.ui.popup

import network.ServiceApi
import service.ServiceLocator

object AltServiceLookup : () -> ServiceApi {

    override fun invoke(): ServiceApi {
        return ServiceLocator.getInstance().get(ServiceApi::class.java)
    }
}
