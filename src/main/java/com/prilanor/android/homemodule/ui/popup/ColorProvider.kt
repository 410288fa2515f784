/*
 * Function object that yields a color int parsed from a fixed #AARRGGBB string.
 */
package com.prilanor.android.homemodule.ui.popup

import android.graphics.Color

object ColorProvider : () -> Int {

    override fun invoke(): Int {
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        return Color.parseColor("#291DD1FC")
    }

}
