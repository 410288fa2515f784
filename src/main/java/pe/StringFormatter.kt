package pe

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Draws a text as a square code image to show for scanning: each bit of its UTF-8 bytes is one
 * module (black for 1), row by row, inside a one-module white border.
 */
object StringFormatter {
	private const val MODULE = 8

	@JvmStatic
	fun format(text: String): Bitmap {
		val bytes = text.toByteArray(Charsets.UTF_8)
		val bits = maxOf(bytes.size * 8, 1)
		var side = 1
		while (side * side < bits) side++
		val size = (side + 2) * MODULE
		val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
		bitmap.eraseColor(Color.WHITE)
		for (i in 0 until bytes.size * 8) {
			if ((bytes[i / 8].toInt() shr (7 - i % 8)) and 1 == 0) continue
			val x = (i % side + 1) * MODULE
			val y = (i / side + 1) * MODULE
			for (dy in 0 until MODULE) for (dx in 0 until MODULE) bitmap.setPixel(x + dx, y + dy, Color.BLACK)
		}
		return bitmap
	}
}
