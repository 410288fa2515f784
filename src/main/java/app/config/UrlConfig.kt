package app.config

/**
 * The server and web page addresses. They come from the system properties `app.baseUrl` and
 * `app.h5Url` (the H5 address defaults to the server's), and the environment switch may replace them.
 */
class UrlConfig {
	companion object {
		@JvmField
		val INSTANCE = this

		private var apiUrl: String? = null
		private var h5Url: String? = null

		@JvmStatic
		fun setUrls(api: String, h5: String) {
			apiUrl = api
			h5Url = h5
		}

		@JvmStatic
		fun getBaseUrl(): String = apiUrl ?: System.getProperty("app.baseUrl", "http://127.0.0.1:8080/")

		@JvmStatic
		fun baseUrl(): String = getBaseUrl()

		@JvmStatic
		fun getH5Url(): String = h5Url ?: System.getProperty("app.h5Url") ?: getBaseUrl()
	}
}
