package api

import app.config.UrlConfig as Urls

/** The addresses requests and web pages are built on; read from [app.config.UrlConfig]. */
class ApiEndpoints {
	object UrlConfig {
		val baseUrl: String
			@JvmName("baseUrlValue") get() = Urls.getBaseUrl()

		@JvmStatic
		fun getBaseUrl(): String = Urls.getBaseUrl()

		@JvmStatic
		fun baseUrl(): String = Urls.getBaseUrl()

		@JvmStatic
		fun getToB_BASEURL(): String = Urls.getH5Url()
	}

	companion object {
		@JvmStatic
		fun getBaseUrl(): String = Urls.getBaseUrl()

		@JvmStatic
		fun baseUrl(): String = Urls.getBaseUrl()
	}
}
