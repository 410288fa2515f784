/*
 * Shows a task list screen whose tabs come from TaskTitleObj, with one fragment per tab in a
 * ViewPager linked to a BubbleTabLayout. Each resume loads bubbles, then tab info, and then
 * rebuilds the pager through setupViewPager. Only the first build selects the tab named by the
 * launch intent's "taskIndex" extra. A later intent in onNewIntent selects a tab again, or tells
 * the fragment on the current tab that it was selected again. When the activity finishes, it
 * stores the current tab key through FilterTabHelper.
 */
package com.prilanor.android.homemodule.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ad.AdConfig
import app.ad.AdLoader
import app.common.onSafeClickOnly
import app.common2.DiversionDownloadUtils
import app.home.core.R
import app.home.core.SelectableItem
import app.home.core.TaskTitleObj
import app.home.extension.clearBubble
import app.home.extension.getBubbles
import app.home.extension.getTaskMoreBubbles
import router.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.filter.IPopAnchorProvider
import com.prilanor.android.homemodule.ui.bean.TaskTabBean
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListVM
import com.prilanor.android.homemodule.view.BubbleTabLayout
import com.prilanor.android.homemodule.view.filter.helper.FilterTabHelper
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.ibase.view.DragFloatActionButtonWithRedDot
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView

@Route(path = "/task/list")
class HomeTasksListActivity : JetPackBaseVMActivity<HomeTaskListVM>(), IPopAnchorProvider {

    private val linkHead = "prilanor://task/list"

    override fun getContentViewLayoutRes() = R.layout.home_act_task_list

    override fun getViewModelClass(): Class<HomeTaskListVM> = HomeTaskListVM::class.java

    /**
     * Cleared on the first pager build, so the taskIndex extra is applied once and the rebuilds
     * done on each resume do not apply it again.
     */
    private var isFirstTimeGetTabs = true

    /**
     * Holds the current pager's fragments, so the next rebuild can remove them and onNewIntent can
     * look one up by position.
     */
    private var fragmentList: List<Fragment>? = null

    private var taskMoreButton: DragFloatActionButtonWithRedDot? = null

    override fun registerDataObservers() {
        // A sticky observer also receives a config that was posted before this activity
        // subscribed; a showFlag of 0 means no ad is loaded.
        LiveEventBus.get("12", OutAdConfig::class.java).observeSticky(this, Observer {
            if (it.showFlag != 0) {
                val adConfig = AdConfig(it.showFlag, 1, it.adId, 5000, it.clickLimit, it.channelId)
                val adController = AdLoader.instance.load(this, adConfig, this)
                adController?.show()
            }
        })
    }

    override fun afterOnCreate() {
    }

    override fun useQDActionBar(): QDActionBar? {
        return null
    }

    private fun setupViewPager(tabList: List<TaskTabBean>) {
        // The block waits until the lifecycle reaches RESUMED, so the synchronous fragment
        // transactions below never run while the activity is stopped.
        lifecycleScope.launchWhenResumed {
            // Old fragments are removed at once with commitNow, so the new adapter, which finds
            // fragments by a tag built from container and position, adds the new fragments instead
            // of reattaching the old ones.
            fragmentList?.forEach { fm ->
                supportFragmentManager.beginTransaction().remove(fm)
                    .commitNow()
            }
            fragmentList = TaskTitleObj.createTabFragments(1, tabList).also {
                initFragmentArgument(it)
            }

            // A limit equal to the tab count keeps every tab's fragment alive once it has been
            // created.
            viewPager.offscreenPageLimit = tabList.size

            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page is moved to RESUMED.
            viewPager.adapter = FragmentPageAdapter(
                tabList, fragmentList!!,
                supportFragmentManager, 1
            )
            tabLayout.setupWithViewPager(viewPager)
            if (isFirstTimeGetTabs) {
                isFirstTimeGetTabs = false
                val taskIndex = intent?.getStringExtra("taskIndex")
                viewPager.currentItem = TaskTitleObj.getTabIndex(taskIndex, tabList.toMutableList())
            }
            (tabLayout).startListenTabChange()
        }
    }

    /**
     * If the tab layout has no tabs yet, the current item stays as it is; the method returns
     * whichever position ends up selected.
     */
    private fun dealIntent(intent: Intent?): Int {
        val taskIndex = intent?.getStringExtra("taskIndex")
        (tabLayout).tabs?.apply {
            viewPager.currentItem = TaskTitleObj.getTabIndex(taskIndex, this)
        }

        return (viewPager).currentItem
    }

    /**
     * For each SelectableItem whose getIcon key is present as an intent extra, that extra is
     * merged into the fragment's existing arguments, so other arguments are kept.
     */
    private fun initFragmentArgument(list: List<Fragment>) {
        list.forEach {
            if (it is SelectableItem) {
                val key = it.getIcon()
                if (key != null) {
                    if (intent?.hasExtra(key) == true) {
                        it.arguments = (it.arguments ?: Bundle()).apply {
                            this.putString(key, intent?.getStringExtra(key))
                        }
                    }
                }
            }
        }
    }

    override fun returnActionBarTitle(): String {
        return "任务大厅"
    }

    override fun clickTaskMore() {
        super.clickTaskMore()
        taskMoreButton?.setDotCount(0)
        clearBubble(21)
        // If there is no current tab, the key is an empty string, which gives "...?taskIndex=".
        val tabIndex = (tabLayout).currentTabKey ?: ""
        DiversionDownloadUtils.clickMore("$linkHead?taskIndex=$tabIndex", this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no view carries this tag; every later use goes through ?. and is skipped in
        // that case.
        taskMoreButton = window.decorView.findViewWithTag("taskmoreBtn")

        findViewById<View>(R.id.action_bar_home).setOnClickListener {
            val bundle = Bundle() // 创建一个Bundle对象
            bundle.putString(
                "home_tab_checked_change",
                "首页"
            ) // 向Bundle中添加一个字符串键值对
            AppRouter.navigate(this, "/home/index", bundle)
        }

        onSafeClickOnly(findViewById<ShapeTextView>(R.id.tvPublish)) {
            AppRouter.navigate(this, "/publish/task")
        }

    }

    override fun isAddTaskMoreButton(): Boolean {
        return true
    }

    private fun observeTabInfo() {
        // The tab layout is updated first, and the pager is rebuilt with the tabs it returns, so
        // the tabs and the pages stay in the same order.
        TaskTitleObj.fetchTabInfo(lifecycleScope) { tabInfo ->
            tabInfo.taskList?.let { taskList ->
                tabLayout.updateTabs(taskList) { tabs ->
                    setupViewPager(tabs)
                }
            }
        }
    }

    /**
     * setIntent is not called here, so other methods that read intent still see the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val currentPageIndex = (viewPager).currentItem

        val pageIndex = intent?.let {
            dealIntent(it)
        } ?: return

        // Selecting the page that is already showing fires no page change, so the fragment is
        // notified directly through onSelected.
        if (currentPageIndex == pageIndex) {
            (fragmentList?.get(pageIndex) as? SelectableItem)?.onSelected()
        }
    }

    override fun getFilterFrom(): String = "/task/list"

    override fun getAnchor(): View? = findViewById(R.id.qdActionBar)

    override fun haveLoadingView(): Boolean {
        return true
    }

    /**
     * fragments must match tab in length and order, because getCount uses tab while getItem
     * indexes fragments.
     */
    inner class FragmentPageAdapter(
        private val tab: List<TaskTabBean>,
        private val fragments: List<Fragment>,
        fm: androidx.fragment.app.FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount() = tab.size
        override fun getItem(position: Int) = fragments[position]
        override fun getPageTitle(position: Int) = tab[position].tabName
    }

    override fun onPause() {
        super.onPause()
        // This runs only when the activity is finishing, not on every pause.
        if (isFinishing) {
            val tabKey = (tabLayout).currentTabKey
            if (!tabKey.isNullOrEmpty()) {
                FilterTabHelper.Companion().rememberTabKey(tabKey)
            }
        }
    }

    /**
     * The view is looked up again on each access rather than cached.
     */
    private val tabLayout: BubbleTabLayout
        get() = findViewById(R.id.tabLayout)

    private val viewPager: ViewPager
        get() = findViewById(R.id.viewPager)

    override fun onResume() {
        super.onResume()
        viewModel.getTouGaoData()
        // Tab info is fetched only after the bubbles are set, so the rebuilt tabs have their
        // bubbles when the pager is set up.
        getBubbles(lifecycleScope) {
            tabLayout.setBubbles(it)
            observeTabInfo()
        }
        getTaskMoreBubbles(lifecycleScope) {
            // Only a showFlag of 1 shows the button with its count; any other value hides it.
            if (it.showFlag == 1) {
                taskMoreButton?.isVisible = true
                taskMoreButton?.setDotCount(it.num)
            } else {
                taskMoreButton?.isVisible = false
            }
        }
    }

    override fun getContainerId(titleKey: String) = R.id.flFilterContainer

    /**
     * The channel name joins the filter origin and the title key; for example, "a" gives
     * "home_filter_tab/task/lista".
     */
    override fun clickView(titleKey: String) {
        LiveEventBus.get<Boolean>("home_filter_tab${getFilterFrom()}${titleKey}")
            .post(true)
    }

}
