package utils

/** File names made from download URLs. */
object FileNameUtils {
	/** The last path segment of the URL, without query, fragment or extension ("file" when there is none). */
	@JvmStatic
	fun fromUrl(url: String): String {
		val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
		val name = path.substringAfterLast('/').substringBeforeLast('.')
		return name.ifEmpty { "file" }
	}
}
