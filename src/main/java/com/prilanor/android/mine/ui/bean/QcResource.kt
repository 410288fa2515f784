package com.prilanor.android.mine.ui.bean

/** A block of the mine tab the server fills: type 3 task/invite cards, 4 large image, 5 settings, 6 functions. */
data class QcResource(
	val type: Int = 0,
	val niches: List<QcNick> = emptyList()
)
