package controller

/** What a text prompter's scrolling display lets its settings change. */
interface ScrollerController {
	/** Pause before the scrolling starts, in milliseconds. */
	fun setDelayDuration(duration: Long)

	/** Shows the text mirrored (for a prompter glass). */
	fun setMirror(mirror: Boolean)

	fun setScaleTextSize(size: Int)

	fun setScrollSpeed(speed: Float)

	fun setScrollTextColor(color: Int)
}
