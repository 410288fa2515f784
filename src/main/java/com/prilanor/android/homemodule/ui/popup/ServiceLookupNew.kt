/*
 * Supplies a HomeApi by fetching it from the shared ServiceLocator by class on every call.
 */
package com.prilanor.android.homemodule.ui.popup

import app.home.network.HomeApi
import service.ServiceLocator

object ServiceLookupNew : () -> HomeApi {

    override fun invoke(): HomeApi {
        return ServiceLocator.getInstance().get(HomeApi::class.java)
    }
}
