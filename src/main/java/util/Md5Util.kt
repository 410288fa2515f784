package util

import java.math.BigInteger
import java.security.MessageDigest

object Md5Util {
	/** Hex MD5 of the UTF-8 text, 32 digits; null hashes as the text "null". */
	@JvmStatic
	fun getStringMD5(text: String?): String {
		val digest = MessageDigest.getInstance("MD5").digest(text.toString().toByteArray(Charsets.UTF_8))
		return String.format("%032x", BigInteger(1, digest))
	}
}
