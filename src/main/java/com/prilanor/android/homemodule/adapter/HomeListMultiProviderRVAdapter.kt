package com.prilanor.android.homemodule.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import home.adapter.HomeListConfig
import home.adapter.HuFenCheItemProvider
import home.adapter.NiuRenItemProvider
import home.adapter.TabPositionArg
import home.adapter.TouGaoItemProvider

/**
 * The rows of the home task lists, by each row's itemType: 1 a mutual-fans car, 2 a submission
 * task, 6 a hire task.
 */
class HomeListMultiProviderRVAdapter(data: MutableList<HomeTaskItem>?, arg: TabPositionArg = TabPositionArg(0)) :
    BaseProviderMultiAdapter<HomeTaskItem>(data), LoadMoreModule {

    private val huFenProvider = HuFenCheItemProvider(HomeListConfig(arg.position))

    init {
        addItemProvider(huFenProvider)
        addItemProvider(TouGaoItemProvider())
        addItemProvider(NiuRenItemProvider())
    }

    override fun getItemType(data: List<HomeTaskItem>, position: Int): Int = data[position].itemType

    /** Stops the rows' countdowns. */
    fun release() = huFenProvider.release()
}
