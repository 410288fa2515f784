package com.prilanor.android.homemodule.filter

/** A filter view whose picked value is exchanged as a string (null when nothing is picked). */
interface IFilterViewBinding {
    var viewData: String?
}
