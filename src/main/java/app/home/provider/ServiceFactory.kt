/*
 * A Function0 that fetches HomeApi from ServiceLocator, so its single instance can serve directly
 * as a lazy initializer.
 */
package app.home.provider

import app.home.network.HomeApi
import service.ServiceLocator

class ServiceFactory private constructor() : Function0<HomeApi> {
    override fun invoke() = ServiceLocator.getInstance().get(HomeApi::class.java)


    companion object {
        val instance = ServiceFactory()
    }
}
