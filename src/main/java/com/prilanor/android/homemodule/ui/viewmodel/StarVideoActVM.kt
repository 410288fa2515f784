/*
 * Loads one account's video list page by page and exposes it to data binding, with sort and type
 * switches that reload from the first page. Each load reads mSort and mType into the request,
 * appends or replaces items in mVideoInfo, and updates the paging cursor, empty flag and end flag.
 * mVideoInfo sits inside mergeListObs, so the list adapter sees every change. Refresh, type switch
 * and sort buttons all reuse the id stored in mDouYinId.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.prilanor.android.homemodule.ui.bean.StarVideoInfo
import com.prilanor.android.homemodule.ui.bean.StarVideoResp
import com.prilanor.android.homemodule.ui.model.StarVideoModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import mine.BR
import homemodule.R
import java.util.HashMap
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import router.PageRouter

class StarVideoActVM : BaseListViewModel<BaseListViewModelEvent, StarVideoModel>() {

    /**
     * Overwritten by every load, so later reloads query the same account.
     */
    var mDouYinId = ObservableField<String>("")

    /**
     * 1：综合排序，2：点赞数，3、4：时长排序
     */
    var mSort = ObservableInt(1)
    /**
     * Only 1 or 2, sent as isPromotion and flipped by onClickGoods.
     */
    var mType = ObservableInt(1)
    /**
     * Empty-state text, kept in step with mType by onClickGoods.
     */
    var typeChangeTitle = ObservableField<String>("暂无数据")
    var emptyDataObs = ObservableBoolean(false)

    var loadFinish = ObservableBoolean(false)

    var showFooter = ObservableBoolean(false)

    override fun createModel() = StarVideoModel()

    override fun createViewModelEvent() = BaseListViewModelEvent()

    var mergeListObs = MergeObservableList<Any>()

    var mVideoInfo = ObservableArrayList<StarVideoInfo>()

    lateinit var itemBinding: OnItemBindClass<Any>


    init {
        // Inserting the live list once means later add and clear calls reach the adapter without
        // rebinding.
        mergeListObs.insertList(mVideoInfo)

        // Each StarVideoInfo item gets the item layout plus its position and this view model, so
        // the row can call itemClick.
        itemBinding =
            OnItemBindClass<Any>().map(StarVideoInfo::class.java) { itemBinding, itemType, video ->
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.item_star_video)
                    .bindExtra(BR.position, itemType)
                    .bindExtra(BR.viewModel, this)
            }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Uses whatever id is already stored, which is an empty string unless it was set before
        // creation.
        loadStarRankData(false, mDouYinId.get().toString())
    }


    fun loadStarRankData(isRefresh: Boolean, dyId: String) = viewModelScope.launch {
        mDouYinId.set(dyId)
        val args = HashMap<String, Any?>().apply {
            put("douyinUserId", mDouYinId.get().toString())
            // An empty wp restarts paging from the first page, while a load-more passes the saved
            // cursor.
            put("wp", if (isRefresh) "" else currentWp())
            put("sort", mSort.get())
            put("isPromotion", mType.get())
        }
        val data = request<StarVideoResp>(getModel().fetchStarVideos(args))
        // Old items are cleared only after a successful refresh, so a failed refresh leaves the
        // current list on screen.
        if (data != null) {
            if (isRefresh) mVideoInfo.clear()
            data.list?.let {
                mVideoInfo.addAll(it)
            }
            emptyDataObs.set(mVideoInfo.size == 0)
            updateWp(data.wp)
            loadFinish.set(data.isEnd)
            // The first argument is true while more pages remain, for example false once isEnd is
            // true.
            onLoadFinished(!data.isEnd, isRefresh)
        } else if (isRefresh) finishRefresh(false) else onLoadFinished(true, false)

    }

    override fun onLoadMore() {
        super.onLoadMore()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadStarRankData(true, mDouYinId.get().toString())
    }

    /**
     * 在全部视频与带货视频之间切换
     */
    fun onClickGoods() {
        if (mType.get() == 1) {
            mType.set(2)
            typeChangeTitle.set("此人无带货视频")
        } else {
            mType.set(1)
            typeChangeTitle.set("暂无数据")
        }
        loadStarRankData(true, mDouYinId.get().toString())

    }

    /**
     * 默认排序
     */
    fun onDefSort() {
        mSort.set(1)
        loadStarRankData(true, mDouYinId.get().toString())
    }

    /**
     * 点赞排序
     */
    fun onPraiseSort() {
        mSort.set(2)
        loadStarRankData(true, mDouYinId.get().toString())
    }

    /**
     *  时长排序
     */
    fun onDurationSort() {
        // Toggles between 4 and 3, and any other current sort goes to 4 first, so presses from 1
        // give 4, 3, 4.
        if (mSort.get() == 4) {
            mSort.set(3)
        } else {
            mSort.set(4)
        }
        loadStarRankData(true, mDouYinId.get().toString())
    }

    fun itemClick(video: StarVideoInfo) {
        val bundle = Bundle().apply {
            this.putString("url",video.link)
            this.putString( "isAddSystemParams", "true")
        }
        // Opens the video's link in the web page with the system-params flag set.
        PageRouter.instance.navigate("/web/webviewActivity", bundle)

    }

}
