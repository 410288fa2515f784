package listener

import com.google.android.material.appbar.AppBarLayout

/** Hears an app bar's scrolling as how far (px) it is scrolled up from fully expanded. */
abstract class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
    private var last = Int.MIN_VALUE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == last) return
        last = verticalOffset
        onScrollChanged(appBarLayout, verticalOffset, -verticalOffset)
    }

    /** [offset] is the app bar's offset (0 or less); [isUp] the distance scrolled up. */
    abstract fun onScrollChanged(layout: AppBarLayout?, offset: Int, isUp: Int)
}
