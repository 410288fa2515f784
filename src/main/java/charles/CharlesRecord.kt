package charles

/**
 * One HTTP exchange the capture saw, or, with [isProxy], a proxy rule: a response that is served in
 * place of the network for every later request to the same [CharlesProxyManager.key].
 * [isMocked] marks a captured exchange whose response came from such a rule. Times are epoch ms
 * ([requestTime]) and ms taken ([responseTime]).
 */
data class CharlesRecord(
	val url: String,
	val method: String,
	val requestHeaders: String,
	val requestBody: String,
	val httpCode: Int,
	val contentType: String?,
	val responseBody: String,
	val requestTime: Long,
	val responseTime: Long,
	val isProxy: Boolean = false,
	val isMocked: Boolean = false
)
