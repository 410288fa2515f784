package com.prilanor.android.homemodule.huguan.view.addmedia

import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem

/** The add/edit media page as its parts see it: the chosen platform, the page mode, link removal. */
interface IAddMediaContext {
	fun getPlatformId(): String?

	fun getPlatformItem(): HuguanPlatformBeanItem?

	/** 0 adding, 1 editing. */
	fun getCurStatus(): Int

	fun platformIdSelectChanged(item: HuguanPlatformBeanItem?)

	/** Asks to remove a saved link; [callback] gets 0 when the row may go at once. */
	fun deleteLink(item: HGMediaAccountLinkItem?, callback: (Int) -> Unit)

	fun getSelectedPlatform(): HuguanPlatformBeanItem? = getPlatformItem()

	val platform: HuguanPlatformBeanItem?
		get() = getPlatformItem()

	fun confirmDelete(item: HGMediaAccountLinkItem?, callback: (Int) -> Unit) = deleteLink(item, callback)
}
