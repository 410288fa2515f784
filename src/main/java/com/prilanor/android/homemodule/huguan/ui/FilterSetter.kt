package com.prilanor.android.homemodule.huguan.ui

/** A room list the hall's platform tabs and sort filter drive; [reTrigger] reloads it with them. */
interface FilterSetter {
    fun setCheckedPlatformId(id: Int)
    fun setOrderAndSortType(orderType: Int, sortType: Int)
    fun reTrigger()
}
