package com.prilanor.android.ibase.mvvm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The list screens' adapter: one item layout, with the load-more module the list bases drive. */
abstract class BaseJetPackRVAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
	BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {
	/** For Java callers: no rows yet. */
	constructor(layoutResId: Int) : this(layoutResId, null)

	/** Adds [list] after the rows shown. */
	fun appendData(list: Collection<T>) = addData(list)

	/** Same as [appendData]; nothing for null. */
	fun appendList(list: Collection<T>?) {
		if (list != null) addData(list)
	}
}
