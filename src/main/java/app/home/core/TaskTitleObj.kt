/*
 * Holds the shared constants and state for the home screen's task tabs: filter and sort keys, a
 * default tab order with index maps built from it, and helpers that work on a server-supplied
 * TaskTabBean list. fetchTabInfo requests the tab list and records the hufen tab's
 * qcaoManualFansValid flag from the response. It then passes the result to the caller and caches
 * it in lastTabInfo, replaying that cache when a later request fails. isTaskTabChanged,
 * findTabIndex and createTabFragments take the tab list from their caller, and createTabFragments
 * reads each tab's own qcaoManualFansValid to choose the hufen page.
 */
package app.home.core

import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.home.network.HomeApi
import com.prilanor.android.homemodule.ui.bean.TabInfoBean
import com.prilanor.android.homemodule.ui.bean.TaskTabBean
import com.prilanor.android.homemodule.ui.fragment.DaiHuoListFragment
import com.prilanor.android.homemodule.ui.fragment.HuFenListFragment
import com.prilanor.android.homemodule.ui.fragment.HuFenTaskListFragment
import com.prilanor.android.homemodule.ui.fragment.LaxinNiuRenListFragment
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment
import com.prilanor.android.homemodule.ui.fragment.TouGaoListFragment
import com.prilanor.android.homemodule.ui.fragment.YinLiuListFragment
import com.prilanor.android.homemodule.ui.fragment.ZhangFenListFragment
import service.ServiceLocator
import net.NetRequest

object TaskTitleObj {
    const val DEFAULT_KEY = "default_key"//默认
    const val REWARD_KEY = "reword_key"//赏金
    const val DEADLINE_KEY = "deadline_key"//截止时间
    const val PUBLISH_TIME_KEY = "publish_time_key"//发布时间
    const val NO_RULE_KEY = "no_rule_key"//无门槛
    const val NO_JOIN_KEY = "no_join_key"//未报名
    const val ALREADY_COLLECTED_KEY = "already_collected_key"//已收藏
    const val ASK_MIN_FANS_COUNT_KEY = "askMinFansCount"//最低粉丝数
    const val ASK_MAX_FANS_COUNT_KEY = "askMaxFansCount"//最高粉丝数
    const val ASK_MIN_AWEME_COUNT_KEY = "askMinAwemeCount"//最低视频数量
    const val ASK_MAX_AWEME_COUNT_KEY = "askMaxAwemeCount"//最高视频数量
    const val ASK_MIN_PRICE_KEY = "askMinPrice"//最低价格
    const val SELECT_MORE_KEY = "select_more_key"//筛选更多
    const val CHILD_CONTEXT_HANDLE_KEY = "child_context_handle_key"//数据处理

    const val STATE_KEY = "state_key"//状态
    const val PLATFORM_IDS_KEY = "platformIds"//平台
    const val GENDER_KEY = "gender"//性别
    const val MIN_AGE_KEY = "minAge"//最小年龄
    const val MAX_AGE_KEY = "maxAge"//最大年龄
    const val PROVINCE_CODE_KEY = "provinceCode"//省份代码
    const val PROVINCE_NAME_KEY = "provinceName"//省份名称
    const val CITY_CODE_KEY = "cityCode"//城市代码
    const val CITY_NAME_KEY = "cityName"//城市名称
    const val REQUIRE_ACTION_KEY = "requireAction"//动作要求
    /**
     * Same string as ASK_MAX_FANS_COUNT_KEY, and ASK_MAX_AWEME_COUNT_FILTER_KEY below equals
     * ASK_MAX_AWEME_COUNT_KEY, so each pair addresses one entry in any map or bundle.
     */
    const val ASK_MAX_FANS_COUNT_FILTER_KEY = "askMaxFansCount"//粉丝范围-最高
    const val ASK_MAX_AWEME_COUNT_FILTER_KEY = "askMaxAwemeCount"//视频数量范围-最高
    const val ASK_MAX_AWEME_DURATION_KEY = "askMaxAwemeDuration"//视频时长范围-最高
    const val HUFEN_TAB_KEY = "hufen"//互粉
    const val TYPE_SELECT_KEY = "type_select_key"//分类选择
    const val TOUGAO_TAB_KEY = "tougao"//投稿
    const val ASK_TAG_IDS_KEY = "askTagIds"//分类标签
    const val ZHANGFEN_TAB_KEY = "zhangfen"//涨粉
    const val PLATFORM_ID_KEY = "platformId"//平台
    const val YINLIU_TAB_KEY = "yinliu"//引流
    const val TYPE_ID_KEY = "typeId"//分类
    const val DAIHUO_TAB_KEY = "daihuo"//带货
    const val FANS_NUM_KEY = "fansNum"//粉丝数量
    const val NIUREN_TAB_KEY = "niuren"//牛人
    const val MONEY_KEY = "money"//报酬
    const val LAXIN_TAB_KEY = "laxin"//拉新

    const val SORT_FANS_NUM = 1  //粉丝数量赛选标识
    const val SORT_MONEY = 2  //报酬赛选标识
    const val SORT_TYPE_ID = 6  //分类赛选标识
    const val SORT_PLATFORM_ID = 3  //平台赛选标识
    const val ST_REWARD_ASC_VALUE = 1 //赏金正序
    const val ST_REWARD_DESC_VALUE = 2 //赏金降序
    const val ST_PUBLISH_TIME_ASC_VALUE = 3 //发布时间正序
    const val DEFAULT_STATE_VALUE = 0

    const val TASK_INDEX_KEY = "taskIndex" //任务下标、初始位置值

    val HUFEN_TAB = TabEntry("互关", HUFEN_TAB_KEY)
    val TOUGAO_TAB = TabEntry("投稿", TOUGAO_TAB_KEY)
    val ZHANGFEN_TAB = TabEntry("订阅", ZHANGFEN_TAB_KEY)
    val YINLIU_TAB = TabEntry("暖场", YINLIU_TAB_KEY)
    val DAIHUO_TAB = TabEntry("带货", DAIHUO_TAB_KEY)
    val NIUREN_TAB = TabEntry("牛人", NIUREN_TAB_KEY)
    val LAXIN_TAB = TabEntry("拉新", LAXIN_TAB_KEY)

    /**
     * Default order, giving ZHANGFEN 0, TOUGAO 1, HUFEN 2, YINLIU 3, DAIHUO 4, NIUREN 5, LAXIN 6.
     */
    var tabTypeList: MutableList<TabEntry> =
        mutableListOf(ZHANGFEN_TAB, TOUGAO_TAB, HUFEN_TAB, YINLIU_TAB, DAIHUO_TAB, NIUREN_TAB, LAXIN_TAB)
    /**
     * Rebuilt on every read, so it follows whatever list tabTypeList holds at that moment.
     */
    val tabTitleList: List<String>
        get() = tabTypeList.map { it.title }

    /**
     * Computed once, when the object initializes, from the initial order. Reassigning or
     * reordering tabTypeList later changes neither these values nor the two maps below. These
     * lines must stay after tabTypeList because object properties initialize in textual order.
     */
    val ZHANGFEN_INDEX = tabTypeList.indexOf(ZHANGFEN_TAB)
    val HUFEN_INDEX = tabTypeList.indexOf(HUFEN_TAB)
    val TOUGAO_INDEX = tabTypeList.indexOf(TOUGAO_TAB)
    val YINLIU_INDEX = tabTypeList.indexOf(YINLIU_TAB)
    val DAIHUO_INDEX = tabTypeList.indexOf(DAIHUO_TAB)
    val NIUREN_INDEX = tabTypeList.indexOf(NIUREN_TAB)
    val LAXIN_INDEX = tabTypeList.indexOf(LAXIN_TAB)

    /**
     * Built from the same seven distinct indices as tabIndexByKey, so the two maps are exact
     * inverses of each other.
     */
    val tabKeyByIndex = SparseArray<String>().apply {
        put(HUFEN_INDEX, HUFEN_TAB_KEY)
        put(TOUGAO_INDEX, TOUGAO_TAB_KEY)
        put(ZHANGFEN_INDEX, ZHANGFEN_TAB_KEY)
        put(YINLIU_INDEX, YINLIU_TAB_KEY)
        put(DAIHUO_INDEX, DAIHUO_TAB_KEY)
        put(NIUREN_INDEX, NIUREN_TAB_KEY)
        put(LAXIN_INDEX, LAXIN_TAB_KEY)
    }
    var tabIndexByKey = ArrayMap<String, Int>().apply {
        put(HUFEN_TAB_KEY, HUFEN_INDEX)
        put(TOUGAO_TAB_KEY, TOUGAO_INDEX)
        put(ZHANGFEN_TAB_KEY, ZHANGFEN_INDEX)
        put(YINLIU_TAB_KEY, YINLIU_INDEX)
        put(DAIHUO_TAB_KEY, DAIHUO_INDEX)
        put(NIUREN_TAB_KEY, NIUREN_INDEX)
        put(LAXIN_TAB_KEY, LAXIN_INDEX)
    }

    /**
     * Keyed by the Chinese display labels of the sort options and built only on first use; only
     * these six labels resolve.
     */
    private val sortKeyMap: ArrayMap<String, String> by lazy {
        ArrayMap<String, String>().apply {
            put("默认", DEFAULT_KEY)
            put("赏金", REWARD_KEY)
            put("截止时间", DEADLINE_KEY)
            put("发布时间", PUBLISH_TIME_KEY)
            put("无门槛", NO_RULE_KEY)
            put("未报名", NO_JOIN_KEY)
        }
    }

    /**
     * Returns null for any label outside sortKeyMap.
     */
    fun getSortKeyByName(name: String): String? {
        return sortKeyMap[name]
    }
    /** Index of the tab with [tabKey] among [taskTabs]; 0 when the key is empty or absent. */
    fun findTabIndex(tabKey: String?, taskTabs: List<TaskTabBean>?): Int =
        getTabIndex(tabKey, taskTabs?.toMutableList() ?: mutableListOf())

    /**
     * 根据标签key获取下标，key为空或找不到时返回0
     */
    fun getTabIndex(tabKey: String?, taskTabs: MutableList<TaskTabBean>): Int {
        // An empty or null key gives 0, which callers cannot tell apart from a match on the first
        // tab.
        return if (tabKey.isNullOrEmpty()) {
            0
        } else {
            // Example: with tabs [zhangfen, tougao, hufen], "hufen" gives 2, while "laxin" gives
            // -1 from indexOfFirst, which takeIf drops, so the result is 0.
            taskTabs.indexOfFirst { it.tabKey == tabKey }.takeIf { it >= 0 } ?: 0
        }
    }

    /**
     * 检查任务标签是否发生变化
     */
    fun isTaskTabChanged(
        currentTabs: List<TaskTabBean>? = null,
        newTabs: List<TaskTabBean>
    ): Boolean {

        // A missing current list counts as a change, so the first result always reads as new.
        if (currentTabs == null) return true
        if (currentTabs.size != newTabs.size) return true

        // Compares the two lists position by position, so the same tabs in a different order count
        // as a change.
        newTabs.forEachIndexed { index, newTab ->
            val oldTab = currentTabs[index]
            // Only these three fields count; other differences between TaskTabBean instances are
            // ignored.
            if (newTab.tabKey != oldTab.tabKey ||
                newTab.tabName != oldTab.tabName ||
                newTab.qcaoManualFansValid != oldTab.qcaoManualFansValid) {
                return true
            }
        }

        return false
    }

    /**
     * 创建标签对应的Fragment列表
     */
    fun createTabFragments(from: Int, taskTabs: List<TaskTabBean>): MutableList<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // A tabKey outside the seven known keys adds no fragment. The returned list can then be
        // shorter than taskTabs, and its positions can differ from those findTabIndex computes on
        // taskTabs.
        taskTabs.forEach { tab ->
            when (tab.tabKey) {
                ZHANGFEN_TAB_KEY -> fragments.add(ZhangFenListFragment().apply {
                    // Every fragment gets the same "from" value in its arguments bundle.
                    arguments = bundleOf("from" to from)
                })
                DAIHUO_TAB_KEY -> fragments.add(DaiHuoListFragment().apply {
                    arguments = bundleOf("from" to from)
                })
                NIUREN_TAB_KEY -> fragments.add(NiuRenListFragment().apply {
                    arguments = bundleOf("from" to from)
                })
                TOUGAO_TAB_KEY -> fragments.add(TouGaoListFragment().apply {
                    arguments = bundleOf("from" to from)
                })
                YINLIU_TAB_KEY -> fragments.add(YinLiuListFragment().apply {
                    arguments = bundleOf("from" to from)
                })
                HUFEN_TAB_KEY -> {
                    // Only a flag of exactly 0 gives HuFenListFragment; any other value gives
                    // HuFenTaskListFragment.
                    if (tab.qcaoManualFansValid == 0) {
                        fragments.add(HuFenListFragment().apply {
                            arguments = bundleOf("from" to from)
                        })
                    } else {
                        fragments.add(HuFenTaskListFragment().apply {
                            arguments = bundleOf("from" to from)
                        })
                    }
                }
                LAXIN_TAB_KEY -> fragments.add(LaxinNiuRenListFragment().apply {
                    arguments = bundleOf("from" to from)
                })
            }
        }
        return fragments
    }

    /**
     * Keeps 0 until a successful response carries both mutualFans and a hufen tab.
     */
    var qcaoManualFansValid = 0
    /**
     * Holds the last successful response, which onError replays.
     */
    var lastTabInfo: TabInfoBean? = null

    fun fetchTabInfo(
        lifecycleScope: LifecycleCoroutineScope,
        onNewTabInfo: (TabInfoBean) -> Unit
    ) {
        // The request runs in lifecycleScope, so what happens to it when that scope's lifecycle
        // ends follows NetRequest.async and the scope.
        NetRequest.async(
            lifecycleScope, {
                ServiceLocator.getInstance().getService(HomeApi::class.java)
                    .getTaskIndexList(1)
            },
            false, onError = { _, _ ->
                if (lastTabInfo != null) {
                    // Without a cached result a failure calls nothing, so the caller gets no
                    // callback at all.
                    lastTabInfo!!.run { onNewTabInfo(this) }
                }
            }, onSuccess = { result ->
                result?.run {
                    // The flag is copied from the response's mutualFans section, not from the
                    // hufen tab's own field. The hufen tab only has to be present in taskList for
                    // the copy to happen.
                    mutualFans?.let { fans ->
                        taskList?.firstOrNull { it.tabKey == HUFEN_TAB_KEY }
                            ?.run {
                                qcaoManualFansValid = fans.qcaoManualFansValid
                            }
                    }

                }
                result?.run {
                    // Runs before the cache update, so while onNewTabInfo executes, lastTabInfo
                    // still holds the previous result. A null result skips both the callback and
                    // the cache update.
                    onNewTabInfo(this)
                    lastTabInfo = this
                }

            }
        )
    }
}
