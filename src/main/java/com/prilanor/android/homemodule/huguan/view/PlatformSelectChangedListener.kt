package com.prilanor.android.homemodule.huguan.view

import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem

/** Told when the platform chosen on the add/edit media page changes. */
interface PlatformSelectChangedListener {
	fun onChanged(item: HuguanPlatformBeanItem?)

	fun setSelectPlatformIdChanged(item: HuguanPlatformBeanItem?) = onChanged(item)
}
