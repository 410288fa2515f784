package util

/** Reads links. */
object UrlUtils {
	/**
	 * The query of [url] as name to value, values as they stand in the link (not decoded); a name
	 * without `=` maps to "". Empty for a link without a query.
	 */
	@JvmStatic
	fun parseParams(url: String?): Map<String, String> {
		val params = LinkedHashMap<String, String>()
		val query = url?.substringAfter('?', "")?.substringBefore('#') ?: return params
		for (pair in query.split('&')) {
			if (pair.isEmpty()) continue
			params[pair.substringBefore('=')] = pair.substringAfter('=', "")
		}
		return params
	}
}
