package common

/** Where the home page's floating button sits on screen (px), for the floats laid over it. */
object FloatPosition {
    private var top = 0
    private var bottom = 0
    private var origin = 0

    @JvmStatic
    fun setFloatTop(y: Int) {
        top = y
    }

    @JvmStatic
    fun getFloatTop() = top

    @JvmStatic
    fun setFloatBottom(y: Int) {
        bottom = y
    }

    @JvmStatic
    fun getFloatBottom() = bottom

    @JvmStatic
    fun setOriginTop(y: Int) {
        origin = y
    }

    @JvmStatic
    fun getOriginTop() = origin
}
