package com.prilanor.android.homemodule

import android.view.View
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2

/** What the home page asks of a list it hosts as a tab. */
interface IHomeBridge {
	/** The home data arrived or was refreshed. */
	fun refreshHomeData(data: HomeDataBeanV2?)

	/** Leads on to the full task hall. */
	fun jumpToTaskHall()

	fun findViewCached(id: Int): View?

	fun clearViewCache()
}
