package router

import android.os.Bundle

/** Opens app pages by route, through [AppRouter]. */
class PageRouter private constructor() {
	fun navigate(path: String, bundle: Bundle? = null) = AppRouter.navigate(path, bundle)

	companion object {
		@JvmField
		val instance = PageRouter()
	}
}
