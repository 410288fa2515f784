package api

import service.ServiceLocator

/** Hands out the Retrofit interface asked for (the app's one network client, as ServiceLocator). */
object ApiClient {
	@JvmStatic
	fun getInstance() = this

	fun <T> create(cls: Class<T>): T = ServiceLocator.get(cls)
}
