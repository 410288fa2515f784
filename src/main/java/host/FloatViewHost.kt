package host

/** A screen with a floating view that follows the position in [common.FloatPosition]. */
interface FloatViewHost {
    fun setFloatShowing(showing: Boolean)
    fun refreshFloatPosition()
}
