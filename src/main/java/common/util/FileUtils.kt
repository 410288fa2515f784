package common.util

import java.io.File

object FileUtils {
	/**
	 * The extension of the file's name without the dot, e.g. "jpg" for "/a/b.c/pic.jpg"; an empty
	 * string when the name has no dot.
	 */
	@JvmStatic
	fun getFileExtension(filePath: String?): String {
		if (filePath.isNullOrEmpty()) return ""
		val name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1)
		val dot = name.lastIndexOf('.')
		return if (dot == -1) "" else name.substring(dot + 1)
	}
}
