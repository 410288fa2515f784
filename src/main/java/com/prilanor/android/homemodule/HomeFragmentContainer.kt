package com.prilanor.android.homemodule

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.net.NetworkOb
import com.prilanor.android.common.view.web.CommonWebViewFragment
import com.prilanor.android.common.widget.ScrollConflictContainer
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.ui.bean.HomeTabItem
import com.prilanor.android.homemodule.ui.bean.TabCode
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentContainerVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import kotlinx.android.synthetic.main.home_fragment_container.view.*
import app.common2.RedDotManager

class HomeFragmentContainer : JetPackBaseVMFragment<HomeFragmentContainerVM>(), NetworkOb,
    IHomeBannerPositionCallback, IScrollConflictProvider, IRecommendItemProvider, IFragmentShow {

    /**
     * Index 0 holds the (normal, selected) text colors for the home tab and index 1 for every
     * other tab. Both pairs are the same here.
     */
    private fun createTabStatusColor(): SparseArray<Pair<Int, Int>> {
        return SparseArray<Pair<Int, Int>>().apply {
            put(0, Pair(Color.parseColor("#99FFFFFF"), Color.parseColor("#FFFFFF")))
            put(1, Pair(Color.parseColor("#99FFFFFF"), Color.parseColor("#FFFFFF")))
        }
    }


    private val recommendFragment = HomeFragmentV2()
    private val codeMapDelegate = lazy(TabCodeMapFactory)
    private val fragmentMapDelegate = lazy(FragmentMapFactory)

    /**
     * This maps each TabCode by its code. If two entries share a code, the later one wins.
     */
    private object TabCodeMapFactory : Function0<HashMap<String, TabCode>> {
        override fun invoke(): HashMap<String, TabCode> {
            val map = HashMap<String, TabCode>()
            for (tab in TabCode.values()) {
                map[tab.code] = tab
            }
            return map
        }
    }

    /**
     * Keys can be null because tab codes come from the data as they are.
     */
    private object FragmentMapFactory : Function0<HashMap<String?, Fragment>> {
        override fun invoke(): HashMap<String?, Fragment> = HashMap<String?, Fragment>()
    }

    private val codeMap get() = codeMapDelegate.value
    private val fragmentMap get() = fragmentMapDelegate.value
    private var homeTopAdapter: HomeTopTabAdapter? = null


    override fun afterOnCreateView() {
        // This is posted so it runs after layout, when the height and top of homeTopView are
        // measured rather than 0.
        rootView.homeTopView.post {
            LiveEventBus.get<Any>("home_sus_height").post(rootView.homeTopView.height + rootView.homeTopView.top)
        }
        bindLifecycleOwner(this)
        initTopBg()
        initScrollConflictView()
        initUnReadMessageCount()
        rootView.refreshLayout.setEnableLoadMore(false)
        rootView.refreshLayout.setOnRefreshListener {
            viewModel?.fetchMediaAccount()
            viewModel?.onRefresh()
        }
    }

    override fun getRootViewLayout(): Int =  R.layout.home_fragment_container

    override fun getViewModelClass(): Class<HomeFragmentContainerVM> = HomeFragmentContainerVM::class.java

    override fun lazyRequestData() {
        super.lazyRequestData()
        viewModel?.onRefresh()
        viewModel?.fetchMediaAccount()
    }

    override fun registerDataObservers() {
        LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN, Boolean::class.java)
            .observe(this) { viewModel?.onRefresh() }

        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java)
            .observe(this) {
                viewModel?.onRefresh()
                viewModel?.fetchMediaAccount()
            }
        
        LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java)
            .observe(this) {
                viewModel?.onRefresh()
            }

        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
            .observe(this) {
                viewModel?.onRefresh()
                viewModel?.fetchMediaAccount()
            }
        LiveEventBus.get(LiveDataBusEvent.Message.MESSAGE_ICON_REDFLAG, String::class.java)
            .observe(this) {data->
                setMessgeIconData(data)
            }

        LiveEventBus.get("huguan_media_account_delete", String::class.java)
            .observe(this) {
                    viewModel?.fetchMediaAccount()
            }
        LiveEventBus.get("huguan_media_article_change", String::class.java)
            .observe(this) {
                viewModel?.fetchMediaAccount()
            }

        viewModel?.mediaAccount?.observe(this) {
            rootView.homeTopView?.setData(it)
        }
        viewModel?.homeData?.observe(this) { data ->
            dealHomeData(data)
        }

    }

    fun finishRefresh() {
        rootView.refreshLayout.finishRefresh()
    }

    private fun initViewPagerContainer() {
        //首次进入
        var isFirst = false
        rootView.vpHomeContainer.apply {
            tag = "vp_container_tag"
            // This keeps two pages on each side of the current one attached.
            offscreenPageLimit = 2
            val tabTempList = ArrayList<HomeTabItem>()
            // The placeholder adapter has no items, so createFragment is never called before the
            // real tab list exists.
            adapter = HomeTopTabAdapter(
                childFragmentManager, tabTempList)

            val statusColor = createTabStatusColor()
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel?.currentPosition = position

                    val isHomeItem = position == viewModel?.homePosition
                    rootView.refreshLayout.finishRefresh()
                    // Pulling to refresh is enabled only on the home tab, and only while
                    // forbidRefresh is off.
                    rootView.refreshLayout.setEnableRefresh(isHomeItem && !forbidRefresh)
                    rootView.homeTopView.setHighColor(isHomeItem)
                    rootView.ivTopCoverBg?.visibility = if (isHomeItem) View.VISIBLE else View.GONE

                    val (normalColor, selectColor) = statusColor[if (position == viewModel?.homePosition) 0 else 1]
                    rootView.xTopTabLayout.run {
                        setSingleSelectColor(position != viewModel?.homePosition)
                        setTabTextColors(normalColor, selectColor)
                        setIndicatorSelectColor(selectColor)
                    }
                    // The first selection of the home tab, which happens when the pager is first
                    // filled, skips the onShow call. Every later selection makes it.
                    if (!isFirst && isHomeItem) {
                        isFirst = true
                        return
                    }
                    makeCurrentFgOnShow()
                }
            })
        }
    }

    /**
     * Only the home and task tabs are notified. Other positions get no onShow.
     */
    private fun makeCurrentFgOnShow() {
        if (viewModel?.currentPosition ==  viewModel?.homePosition) {
            recommendFragment?.onShow()
        } else if (viewModel?.currentPosition ==  viewModel?.renWuPosition) {
            (fragmentMap[TabCode.REN_WU.code] as? IFragmentShow)?.onShow()
        }
    }

    private fun setUnReadCount(unReadCount: Int) {
        rootView.homeTopView.setUnReadCount(unReadCount)
    }

    private fun setMessgeIconData(redFlagResult: String) {
        rootView.homeTopView.setMessageIconData(redFlagResult)
    }

    private fun initUnReadMessageCount() {
        setUnReadCount(RedDotManager.INSTANCE.getDotCount())
    }

    /**
     * 初始化 滑动冲突View
     *
     */
    private fun initScrollConflictView() {
        rootView.vScrollContainer.setHScrollView(rootView.vpHomeContainer)
        rootView.hRootView.setRootScrollView(rootView.vpHomeContainer)
    }

    private fun initTopBg() {
        rootView.ivTopBg?.setImageResource(R.color.color_18192f)

    }

    override fun onRetry() {
        viewModel?.onRefresh()
    }

    override fun getNetErrorView(): View? {
        return rootView.netErrorView
    }

    override fun getParentView(): ScrollConflictContainer {
        return rootView.vScrollContainer
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The call waits until this fragment is resumed, so a child never gets onShow while its parent
     * is not resumed.
     */
    override fun onShow() {
        lifecycleScope.launchWhenResumed { 
            makeCurrentFgOnShow()
        }
    }

    inner class HomeTopTabAdapter(
        fm: FragmentManager,
        private val tabList: List<HomeTabItem>
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // This relies on initVpByData filling fragmentMap for every code in tabList before the
            // adapter is attached. A missing code throws here.
            return fragmentMap[tabList[position].code]!!
        }
        override fun getItemCount(): Int {
            return tabList.size
        }

    }

    /**
     * The flag is remembered so onPageSelected keeps honouring it after the tab changes.
     */
    private var forbidRefresh = false

    fun forbidRefresh(forbidRefresh: Boolean) {
        this.forbidRefresh = forbidRefresh
        rootView.refreshLayout.setEnableRefresh(!forbidRefresh)
    }

    override fun changeHomeData(homeData: HomeDataBeanV2?) {
        dealHomeData(homeData)
    }

    private fun dealHomeData(data: HomeDataBeanV2?) {
        // Null data leaves the current tabs and sections unchanged.
        if (data != null) {
            initVpByData(data.homeTabs, data)
            data.resources?.forEach {
                if (it.type != null) {
                    // Only resources of type 1 are shown as section data. Other types are ignored.
                    when (it.type) {
                        1 -> {
                            setSectionData(it)
                        }
                    }
                }
            }
            recommendFragment.refreshHomeData(data)
        }
    }

    private fun initVpByData(homeTempTabs: List<HomeTabItem>?, v: HomeDataBeanV2) {
        if (homeTempTabs == null) return
        // Once the adapter exists, later home data does not rebuild the tabs. It only points
        // existing web fragments at their current links.
        if (homeTopAdapter != null) {
            for (homeTabItem in homeTempTabs) {
                val fragment: Fragment? = fragmentMap[homeTabItem.code]
                // Both the "url" argument and the loaded page are updated, so a recreated fragment
                // gets the same link.
                if (!homeTabItem.link.isNullOrEmpty() && fragment is CommonWebViewFragment) {
                    val bundle = Bundle()
                    bundle.putString("url", homeTabItem.link)
                    fragment.arguments = bundle
                    fragment.loadUrl(homeTabItem.link)
                }
            }
        } else {
            initViewPagerContainer()
            val tabTempList = ArrayList<HomeTabItem>()
            homeTempTabs.forEachIndexed { index, item ->
                if (codeMap.containsKey(item.code) || item.link != null) {
                    tabTempList.add(item)
                }
                if (item.code == TabCode.TUI_JIAN.code) viewModel?.homePosition = index
                if (item.code == TabCode.REN_WU.code) viewModel?.renWuPosition = index
            }

            tabTempList.forEach { item ->
                fragmentMap[item.code] = if (item.code == TabCode.TUI_JIAN.code)
                    recommendFragment
                else
                    (codeMap[item.code]?.clazz?.newInstance() as Fragment? ?: CommonWebViewFragment()).apply {
                        if (item.link != null) {
                            val bundle = Bundle()
                            bundle.putString("url", item.link)
                            arguments = bundle
                        }
                    }

            }

            homeTopAdapter =
                HomeTopTabAdapter(
                    childFragmentManager, tabTempList
                )
            rootView.vpHomeContainer.adapter = homeTopAdapter
            initTabLayout()
            rootView.xTopTabLayout?.setTabs(v.homeTabs, rootView.vpHomeContainer)
        }
    }

    private fun initVpData() {}

    private fun initTabLayout() {
        // codeMap already holds these entries from its factory, so this only rewrites the same
        // keys with the same values.
        for (tabCode in TabCode.values()) {
            codeMap[tabCode.code] = tabCode
        }

            rootView.xTopTabLayout.apply {
                // If the home tab was never found, the first tab is styled as home.
                val previousHomePosition = viewModel?.homePosition ?: 0
                initTabStyle(previousHomePosition, Color.parseColor("#99FFFFFF"), Color.parseColor("#FFFFFF"))
                bindViewPager(rootView.vpHomeContainer)
            }
    }

    override fun positionScrollChanged(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        rootView.ivTopCoverBg?.setCurrentItem(position)
    }

    fun setSectionData(homeSectionData: HomeSectionData?) {
        rootView.ivTopCoverBg?.setSectionData(homeSectionData)
    }

    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        when(type) {
            "finishRefresh" -> rootView.refreshLayout?.finishRefresh()
        }
    }
}
