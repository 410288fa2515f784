/*
 * Drives a star ranking screen. On creation it loads the menu list, which then loads the
 * categories for the first menu's type. The category result refills tabList, sets the visibility
 * flags and posts string events so the view can rebuild. Choosing a page marks one tab as selected
 * and passes its position to the event object. Sharing fetches page 1 of the ranking for the
 * current menuId and categoryId and hands its fields to WeiXinUtils.share.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.common.bean.StarMenu
import com.prilanor.android.homemodule.ui.event.StarRankEvent
import com.prilanor.android.homemodule.ui.model.StarRankModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.wx.WeiXinUtils
import mine.BR
import homemodule.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import share.ShareContentBuilder

class StarRankActVM : BaseListViewModel<StarRankEvent, StarRankModel>() {
    var menuId = ObservableField("")
    var updateTimeObs = ObservableField("")
    var ruleShowObs = ObservableBoolean(false)
    var emptyShowObs = ObservableBoolean(false)
    var moreMenuHide = ObservableBoolean(false)
    var tabList = ObservableArrayList<StarCategory>()
    var categoryId = ObservableField("")
    var menuTabObs = arrayListOf<StarMenu>()
    /**
     * Each tab is bound to the item_rank_tab layout, with this view model and its position as
     * extras so the item can call back with its own index.
     */
    var tabBinding: OnItemBind<StarCategory> =
        OnItemBind { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_rank_tab)
                .bindExtra(BR.vm, this)
                .bindExtra(BR.position, position)
        }

    /**
     * 点我要上榜
     */
    fun openShare() = viewModelScope.launch {
        showLoading()
        val result = request(model.fetchStarRankList(1, menuId.get().toString(), categoryId.get().toString()))
        result?.let {
            dismissLoading()
            val shareContent = ShareContentBuilder()
            // Null fields in the response become empty strings before they reach the share
            // builder.
            shareContent.setImage(it.image ?: "")
            shareContent.setTitle(it.title ?: "")
            shareContent.setContent(it.content ?: "")
            shareContent.setMiniAppPath(it.miniAppPath ?: "")
            WeiXinUtils.share(shareContent)
        }
    }

    fun showPop() {
        postEvent("star_category_pop")
    }

    fun toStarRules() {
        postEvent("star_rule")
    }

    fun loadStarMenu(isRefresh: Boolean) = viewModelScope.launch {
        // A refresh skips the loading indicator, so only the first load shows it.
        if (!isRefresh) showLoading()
        val result = request(model.fetchStarRankMenu())
        result?.let { rep ->
            rep.list?.let {
                // New entries are appended to what the list already holds; nothing is cleared
                // first.
                menuTabObs.addAll(it)
                postEvent("star_rank_menu_init")
                if (it.isNotEmpty()) {
                    // Only the first menu entry's type loads categories, and an empty menu loads
                    // none.
                    loadStarCategory(it[0].type)
                }
            }
            dismissLoading()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        loadStarMenu(false)
    }

    /**
     * The selection state is updated before the view is notified, so the event sees the new flags.
     */
    fun onViewPageSelect(pos: Int) {
        tabItemSelect(pos)
        onTabItemClick(pos)
    }

    override fun createModel(): StarRankModel = StarRankModel()

    override fun createViewModelEvent(): StarRankEvent = StarRankEvent()

    private fun onTabItemClick(pos: Int) {
        viewModelEvent.tabSelect(pos)
        postEvent("star_category_pos")
    }

    fun loadStarCategory(type: Int) = viewModelScope.launch {
        val map = HashMap<String, Any>()
        map["type"] = type

        val list = request(model.fetchStarCategories(map))
        list?.let {
            tabList.clear()
            tabList.addAll(it)
            // With one tab the more-menu is hidden; with zero tabs it is also hidden and the empty
            // view shows.
            moreMenuHide.set(tabList.size <= 1)
            emptyShowObs.set(tabList.size == 0)
            postEvent("star_rank_category_init")
        }
    }

    /**
     * pos must be a valid index into tabList, or the lookup below throws.
     */
    fun tabItemSelect(pos: Int) {
        tabList.forEach {
            it.isSelect.set(false)
        }
        val bean = tabList[pos]
        bean.isSelect.set(true)
    }


}
