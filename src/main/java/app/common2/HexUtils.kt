package app.common2

/** Bytes written as lowercase hexadecimal, two digits each. */
object HexUtils {
	@JvmStatic
	fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
