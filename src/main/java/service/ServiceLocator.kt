package service

import app.net.Net

/** Hands out the Retrofit interface asked for, from the app's one network client. */
object ServiceLocator {
	@JvmField
	val instance = this

	@JvmStatic
	fun getInstance() = this

	@JvmStatic
	fun instance() = this

	@JvmStatic
	fun get() = this

	operator fun <T> get(cls: Class<T>): T = Net.getInstance().getService(cls)

	fun <T> getService(cls: Class<T>): T = get(cls)

	fun <T> create(cls: Class<T>): T = get(cls)

	fun <T> getIMPL(cls: Class<T>): T = get(cls)
}
