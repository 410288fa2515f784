package app.config

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests made to the fixed host `api.vendor.example` to the address in the system
 * property `app.vendorUrl` (its scheme, host and port; path and query are kept), when it is set.
 */
class VendorUrlInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val target = System.getProperty("app.vendorUrl")?.let { HttpUrl.get(it) }
		if (target == null || request.url().host() != "api.vendor.example") return chain.proceed(request)
		val url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
		return chain.proceed(request.newBuilder().url(url).build())
	}
}
