/*
 * Function object returning DimensionHelper.dpToPx(4) converted to a Float, read on every call.
 */
package com.prilanor.android.homemodule.ui.popup

import app.util.DimensionHelper

object DimensionProvider : () -> Float {
    override fun invoke(): Float {
        return DimensionHelper.instance.dpToPx(4).toFloat()
    }

}
