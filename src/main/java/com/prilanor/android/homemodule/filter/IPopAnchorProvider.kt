package com.prilanor.android.homemodule.filter

import android.view.View

/** A screen whose task lists open their filter pop-ups under its anchor, in its container. */
interface IPopAnchorProvider {
    /** The screen's filter source; filter events are posted under "home_filter_tab" + it + the tab key. */
    fun getFilterFrom(): String

    /** The view the pop-ups hang under. */
    fun getAnchor(): View?

    /** The container that holds the pop-up of the tab [titleKey]. */
    fun getContainerId(titleKey: String): Int

    /** A filter of the tab [titleKey] was tapped. */
    fun clickView(titleKey: String)
}
