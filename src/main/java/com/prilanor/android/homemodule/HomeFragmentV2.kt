/*
 * Builds a home page made of a collapsible header above a view pager of index fragments, plus two
 * draggable floating buttons. The header holds a banner block, a five-column menu grid and a
 * two-column task grid. Data arrives two ways: observers registered in registerDataObservers react
 * to HomeFragmentV2VM and event-bus keys, and the parent calls refreshHomeData to bind the header,
 * rebuild the pager pages and pass the same data to the first page. The header is inflated once in
 * afterOnCreateView and kept in headView, so binding code finds its views only after that step.
 * Campaign info picks, through showFlag, which floating button shows and whether a coupon or
 * campaign dialog opens, while the parent fragment is reached only by casting it to the interfaces
 * it may implement.
 */
package com.prilanor.android.homemodule

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.common.dialog.CampaignDialog
import com.prilanor.android.common.dialog.CampaignFreeCouponDialog
import com.prilanor.android.common.net.NetworkOb
import com.prilanor.android.common.view.NoScrollViewPager
import com.prilanor.android.common.widget.NetErrorView
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeTaskType
import com.prilanor.android.homemodule.ui.bean.Menu
import com.prilanor.android.homemodule.ui.bean.TaskCellData
import com.prilanor.android.homemodule.ui.fragment.ClassHomeFragment
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM
import com.prilanor.android.homemodule.view.HomeBlock
import com.prilanor.android.homemodule.view.HomeTopView
import com.prilanor.android.homemodule.view.IndexFragmentTabLayout
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.view.DragFloatActionButton
import router.AppRouter
import util.DebugLog
import common.FloatPosition
import util.ScreenUtils
import toast.ToastManager
import app.constant.AppState
import app.common.onSafeClickOnly
import app.common.safePostDelayed
import app.common.setMarginDp
import app.home.core.HomeDataCallback
import app.home.core.HomeView
import home.R
import app.home.core.ScrollConflictHost
import app.home.core.ScrollListener
import app.home.core.ShowListener
import host.FloatViewHost
import image.ImageLoader
import listener.AppBarOffsetListener
import session.SessionManager
import net.AdapterUtils

/**
 * Acts as a network observer, so connectivity changes reach onNetStateChanged, and as a
 * ShowListener, so the parent can forward onShow into the pager pages.
 */
class HomeFragmentV2 : JetPackBaseVMFragment<HomeFragmentV2VM>(), NetworkOb, ShowListener {

    /**
     * Root of the inflated header layout; stays null until createHeadLayout runs, so every header
     * lookup before then quietly finds nothing.
     */
    private var headView: View? = null
    /**
     * Last campaign info received, kept so the next emission can be compared with it to detect a
     * change of showFlag from 1 to 2.
     */
    private var campaignChargeBean: CampaignChargeBean? = null

    /**
     * Kept so showCouponDialog can see whether this dialog is still on screen before it creates
     * another one.
     */
    private var freeCouponDialog: CampaignFreeCouponDialog? = null
    private var campaignDialog: CampaignDialog? = null

    /**
     * Inflates the header with no parent, stores it in headView and wires the banner inside it to
     * the parent fragment before returning it for headContainer.
     */
    private fun createHeadLayout(): View {
        val layout = LayoutInflater.from(requireContext())
            .inflate(headLayoutId, null).apply { headView = this }

        headView?.findViewById<HomeBlock>(R.id.homeBlockView)
            ?.setBannerPositionChangedListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageScrollStateChanged(state: Int) = Unit

                // Each banner page change is forwarded as onProgress(position, 0f, 0), with no
                // offset, and only if the parent fragment implements ScrollListener.
                override fun onPageSelected(position: Int) {
                    // A fragment not nested in a parent has nothing to notify, so the callback
                    // ends here.
                    val fragment: Fragment = parentFragment ?: return

                    val listener: ScrollListener = fragment as? ScrollListener
                        ?: return

                    listener.onProgress(position, 0f, 0)
                }
            })

        // Registers the banner block with the parent's scroll container so the two can share
        // vertical scrolling; this does nothing when the parent is not a ScrollConflictHost.
        setVScrollView(headView?.findViewById<HomeBlock>(R.id.homeBlockView))

        return layout
    }

    /**
     * Resets the app bar behavior's offset to 0, which scrolls the header back to fully expanded;
     * it returns early if the bar has no AppBarLayout.Behavior.
     */
    private fun goTop() {
        rootView.findViewById<AppBarLayout>(R.id.appBar)!!.let { appBar ->
            val lp1: CoordinatorLayout.LayoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams

            val behavior: AppBarLayout.Behavior = lp1.behavior as? AppBarLayout.Behavior
                ?: return

            behavior.topAndBottomOffset = 0
            rootView.findViewById<AppBarLayout>(R.id.appBar)!!.safePostDelayed(100L) {
            }
        }
    }
    /**
     * Layout inflated as the header by createHeadLayout.
     */
    private val headLayoutId: Int = R.layout.home_head_index_v2
    /**
     * Pages shown by the view pager; both adapters read this list live, so it must be filled
     * before the adapter is set, or notified afterwards.
     */
    private val indexFragments = mutableListOf<Fragment>()

    /**
     * Rebuilds the pager from scratch: it clears the pages, resets the tabs and then configures
     * tabs, header scrolling and adapter according to AppState.appMode.
     */
    private fun initIndexFragment() {
        indexFragments.clear()
        rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.initTabs()

        // In mode 1 the tabs are hidden and the header is pinned with SCROLL_FLAG_NO_SCROLL; this
        // branch adds no page, so indexFragments stays empty.
        if (AppState.appMode == 1) {
            rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.run {
                visibility = View.GONE
            }
            rootView.findViewById<FrameLayout>(R.id.headContainer)!!.run {
                val layoutParams = (layoutParams as AppBarLayout.LayoutParams)
                layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                this.layoutParams = layoutParams
            }
            rootView.findViewById<NoScrollViewPager>(R.id.fragmentViewPager)!!.run {
                // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches
                // RESUMED, and pages off screen stop at STARTED.
                adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return indexFragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return indexFragments[position]
                    }

                    // Page ids come from each fragment instance's hashCode, so instances created
                    // after a rebuild get new ids instead of matching fragments the manager cached
                    // by position.
                    override fun getItemId(position: Int) = indexFragments[position].hashCode().toLong()
                }
            }
            // Here a tab selection moves the pager only while AppState.INSTANCE.isPrivacyAgreed is
            // false.
            rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.setSelectedChangeListener {
                if (!AppState.INSTANCE.isPrivacyAgreed) {
                    rootView.findViewById<NoScrollViewPager>(R.id.fragmentViewPager)!!.currentItem = it
                }
            }
        } else {
            rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.run {
                visibility = View.VISIBLE
            }
            rootView.findViewById<FrameLayout>(R.id.headContainer)!!.run {
                val layoutParams = (layoutParams as AppBarLayout.LayoutParams)
                // SCROLL_FLAG_SCROLL lets the header scroll away with the content, leaving the tab
                // strip at the top.
                layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                this.layoutParams = layoutParams
            }
            if (!AppState.INSTANCE.isPrivacyAgreed) {
            }
            // A new ClassHomeFragment is created on every rebuild, so the first page is always a
            // new instance.
            indexFragments.add(ClassHomeFragment())
            rootView.findViewById<NoScrollViewPager>(R.id.fragmentViewPager)!!.run {
                adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return indexFragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return indexFragments[position]
                    }

                    override fun getItemId(position: Int) = indexFragments[position].hashCode().toLong()
                }
            }
            // Here every tab selection moves the pager to the page at the same index.
            rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.setSelectedChangeListener {
                rootView.findViewById<NoScrollViewPager>(R.id.fragmentViewPager)!!.currentItem = it
            }

            // Selecting tab 0 after the listener is set makes the pager start on the first page.
            rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.run { setCurrentTab(0) }
        }
    }

    /**
     * Waits with post until the floating car button is laid out, then saves its screen top and
     * bottom in FloatPosition and asks a FloatViewHost activity to refresh its float position.
     */
    private fun measureSuswindowMargin() {
        rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.post {
            val location = IntArray(2)
            rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.getLocationOnScreen(location)
            // Bottom edge is top plus height; a button whose top is at 1500 px and whose height is
            // 150 px gives y = 1650.
            val y = location[1] + rootView.findViewById<ImageView>(R.id.floatCar)!!.height
            FloatPosition.setFloatBottom(y)
            FloatPosition.setFloatTop(location[1])
            FloatPosition.setOriginTop(location[1])
            (activity as? FloatViewHost)?.let {
                it.setFloatShowing(false)
                it.refreshFloatPosition()
            }
            Log.i("@@xx", "获取到悬浮窗距离顶部高度 $y")
        }
    }

    override fun getViewModelClass(): Class<HomeFragmentV2VM> = HomeFragmentV2VM::class.java

    /**
     * Registers observers on the event bus and on the view model, mostly with this fragment as
     * owner; the two filter-tab keys use viewLifecycleOwner instead.
     */
    override fun registerDataObservers() {
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this) {
            goTop()
        }
        // Each home data emission binds only the banner block and the floating car, then hands the
        // whole bean to a parent that implements HomeDataCallback.
        viewModel?.homeData?.observe(this) {
            onNetworkError()
            headView?.findViewById<HomeBlock>(R.id.homeBlockView)?.setBlockData(it?.resources)
            setFloatCarLink(it?.myTask)
            (parentFragment as? HomeDataCallback)?.onDataLoaded(it)
        }
        // Campaign info picks the floating button: null or showFlag 2 shows the car, 1 shows the
        // ad and opens a dialog once resumed, 3 hides both; other flags change nothing.
        viewModel?.campaignChargeBean?.observe(this) {
            if (it == null) {
                showFloatViewsByCommand(2)
                return@observe
            }

            // A toast appears only when the stored flag was 1 and the new one is 2, so a first
            // emission of 2 stays silent.
            if (campaignChargeBean?.showFlag == 1 && it.showFlag == 2) {
                ToastManager.showToast("活动已结束~")
            }
            campaignChargeBean = it
            when (it.showFlag) {
                1 -> {
                    rootView.findViewById<DragFloatActionButton>(R.id.floatAd)!!.run { ImageLoader.load(this, it.popImage?.url,requireContext()) }
                    showFloatViewsByCommand(1)
                    // Waits until the fragment is resumed, because the dialog is shown through
                    // childFragmentManager.
                    lifecycleScope.launchWhenResumed {
                        showCouponDialog(it)
                    }
                }
                2 -> {
                    showFloatViewsByCommand(2)
                }
                3 -> {
                    showFloatViewsByCommand(3)
                }
            }
        }

        // These keys are built from the session's tabKey, so they are registered only when a
        // context and a session both exist at this point; either event collapses the app bar.
        context?.let {
            SessionManager.get(it)?.let { collegeInfoBean ->
                LiveEventBus.get<Any>("home_filter_tab" + collegeInfoBean.tabKey())
                    .observe(viewLifecycleOwner) {
                        rootView.findViewById<AppBarLayout>(R.id.appBar)!!.setExpanded(false)
                    }
                LiveEventBus.get<Any>("home_filter_tab" + collegeInfoBean.tabKey() + "tougao")
                    .observe(viewLifecycleOwner) {
                        rootView.findViewById<AppBarLayout>(R.id.appBar)!!.setExpanded(false)
                    }
            }
        }

        // Any post on this key reloads campaign info, which comes back through the
        // campaignChargeBean observer above.
        LiveEventBus.get("get_campaign_couponInfo", Boolean::class.java).observe(this) {
            viewModel?.loadCampaignChargeInfo()
        }
    }

    /**
     * Retrying from the error view refreshes this fragment's own view model.
     */
    override fun onRetry() {
        viewModel?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Touches that view-model data on every resume, not just the first.
        viewModel?.getTouGaoData()
    }

    /**
     * Campaign info is first requested on the lazy first load, after the base request.
     */
    override fun lazyRequestData() {
        super.lazyRequestData()
        viewModel?.loadCampaignChargeInfo()
    }

    /**
     * Forwards the parent's onShow to every page that implements ShowListener.
     */
    override fun onShow() {
        DebugLog.log("@@XX", "V2 onShow")
        indexFragments.forEach {
            (it as? ShowListener)?.onShow()
        }
    }

    override fun getNetErrorView(): NetErrorView? = rootView.findViewById(R.id.netErrorView)

    /**
     * Asks only the current pager page to refresh, and only if it implements HomeView; an index
     * past the list gives null and does nothing.
     */
    fun refresh() {
        DebugLog.log("@@XX", "V2 refresh")
        lifecycleScope.launchWhenResumed {
            indexFragments.getOrNull(rootView.findViewById<NoScrollViewPager>(R.id.fragmentViewPager)!!.currentItem)
                ?.let {
                    (it as? HomeView)?.refresh()
                }
        }
    }

    /**
     * Tapping the floating ad reloads campaign info, which can show the campaign dialog again
     * through the observer.
     */
    override fun afterLayoutInflate() {
        super.afterLayoutInflate()
        rootView.findViewById<DragFloatActionButton>(R.id.floatAd)!!.onSafeClickOnly {
            viewModel?.loadCampaignChargeInfo()
        }
    }

    /**
     * Sets up the fixed parts of the page once: the top view's status-bar margin, the app bar
     * scroll listener, the header and its two grids, and the float position measurement.
     */
    override fun afterOnCreateView() {
        rootView.findViewById<HomeTopView>(R.id.homeTopView)?.setMarginDp(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        rootView.findViewById<AppBarLayout>(R.id.appBar)!!.let {
            it.addOnOffsetChangedListener(object : AppBarOffsetListener() {
                override fun onScrollChanged(layout: AppBarLayout?, offset: Int, isUp: Int) {
                    val appbarHeight: Int = rootView.findViewById<AppBarLayout>(R.id.appBar)!!.height
                    val tabLayoutHeight: Int = rootView.findViewById<IndexFragmentTabLayout>(R.id.indexTabLayout)!!.height

                    // With an app bar 800 px tall and tabs 120 px tall the limit is 580, so isUp =
                    // 600 posts 1 and isUp = 500 posts 0 on "home_index_scroll".
                    if (isUp > appbarHeight - tabLayoutHeight - 100) {
                        LiveEventBus.get("home_index_scroll", Int::class.java).post(1)
                    } else {
                        LiveEventBus.get("home_index_scroll", Int::class.java).post(0)
                    }

                    Log.d("HomeScroll", "onScrollListener:$isUp ")
                    (parentFragment as? HomeFragmentContainer)?.setHeadScrolled(isUp != 0)
                    // The header gets a solid background as soon as isUp is not 0 and turns
                    // transparent again at 0, matching what the parent gets through
                    // setHeadScrolled.
                    rootView.findViewById<FrameLayout>(R.id.headContainer)?.setBackgroundColor(if (isUp != 0) Color.parseColor("#18192F") else Color.TRANSPARENT)
                }
            })
        }
        // Old header views are removed first so the header is never added twice to headContainer.
        rootView.findViewById<FrameLayout>(R.id.headContainer)!!.removeAllViews()
        rootView.findViewById<FrameLayout>(R.id.headContainer)!!.addView(createHeadLayout())
        // Five columns for the menu grid; the adapter starts with no data and is filled later by
        // refreshHomeData.
        headView?.findViewById<RecyclerView>(R.id.menuList)?.run {
            AdapterUtils.initGrid(this, requireContext(), 5)
        }
        headView?.findViewById<RecyclerView>(R.id.menuList)?.run {
            adapter = HomeMenuRVAdapter(R.layout.home_item_home_menu, null)
        }

        // Two columns for the task grid, which also starts empty and is filled by refreshHomeData.
        headView?.findViewById<RecyclerView>(R.id.actList)?.run {
            AdapterUtils.initGrid(this, requireContext(), 2)
        }
        headView?.findViewById<RecyclerView>(R.id.actList)?.run {
            adapter = TaskTypeRVAdapter(R.layout.home_item_home_task_type, null)
        }
        headView?.findViewById<RecyclerView>(R.id.actList)?.run {
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        // Measured last, after the header is added, so the float button's position reflects the
        // final layout.
        measureSuswindowMargin()
    }

    /**
     * Binds menu items: icon, title, a click that opens the item's link, and an optional hot flag.
     */
    inner class HomeMenuRVAdapter(layoutResId: Int, data: MutableList<Menu>?) :
        BaseJetPackRVAdapter<Menu, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, t: Menu) {
            AdapterUtils.loadImage(holder, R.id.ivICon, t.icon, R.drawable.place_img_circle)
            holder.setText(R.id.tvTitle, t.title)
            holder.itemView.setOnClickListener {
                AppRouter.navigate(context, t.link)
            }
            // The flag is set both ways because holders are reused, and a reused row would
            // otherwise keep the previous item's flag.
            if (t.hotIcon.isNullOrEmpty()) {
                holder.setGone(R.id.ivFlag, true)
            } else {
                holder.setGone(R.id.ivFlag, false)
                AdapterUtils.loadImage(holder, R.id.ivFlag, t.hotIcon, R.drawable.place_img_circle)
            }
        }
    }

    override fun getRootViewLayout(): Int {
        return R.layout.home_fragment_index_homev2
    }

    interface RefreshChildFragment {
        fun refresh(isCurTab: Boolean)
    }

    interface VisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    /**
     * Command 1 shows the ad and hides the car, 2 does the opposite, and 3 removes both from
     * layout; INVISIBLE keeps a hidden button's space, while GONE frees it.
     */
    private fun showFloatViewsByCommand(command: Int) {
        when (command) {
            1 -> {
                rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.visibility = View.INVISIBLE
                rootView.findViewById<DragFloatActionButton>(R.id.floatAd)!!.visibility = View.VISIBLE
            }
            2 -> {
                rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.visibility = View.VISIBLE
                rootView.findViewById<DragFloatActionButton>(R.id.floatAd)!!.visibility = View.INVISIBLE
            }
            3 -> {
                rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.visibility = View.GONE
                rootView.findViewById<DragFloatActionButton>(R.id.floatAd)!!.visibility = View.GONE
            }
        }
    }

    /**
     * A change in connectivity refreshes the parent container's view model, not this fragment's
     * own.
     */
    override fun onNetStateChanged(isConnected: Boolean) {
        super.onNetStateChanged(isConnected)
        (parentFragment as? HomeFragmentContainer)?.viewModel?.onRefresh()
    }

    /**
     * Type 1 opens the free-coupon dialog and type 2 the campaign dialog, each getting the bean
     * under "key"; a null bean or any other type opens nothing.
     */
    private fun showCouponDialog(chargeProductBean: CampaignChargeBean?) {
        if (chargeProductBean != null) {
            when (chargeProductBean.type) {
                1 -> {
                    // A new dialog is made only when none exists, it has no dialog yet, or it is
                    // not showing, so repeated emissions do not stack copies.
                    if (freeCouponDialog == null || freeCouponDialog?.dialog == null || freeCouponDialog?.dialog?.isShowing == false) {
                        freeCouponDialog = CampaignFreeCouponDialog().apply {
                            arguments = bundleOf("key" to chargeProductBean)
                            // Closing the dialog brings the ad button back.
                            setOnCloseListener {
                                showFloatViewsByCommand(1)
                            }
                            show(this@HomeFragmentV2.childFragmentManager, "campaign_free")
                        }
                    }
                }
                2 -> {
                    if (campaignDialog == null || campaignDialog?.dialog == null || campaignDialog?.dialog?.isShowing == false) {
                        campaignDialog = CampaignDialog().apply {
                            arguments = bundleOf("key" to chargeProductBean)
                            setOnCloseListener {
                                showFloatViewsByCommand(1)
                            }
                            show(this@HomeFragmentV2.childFragmentManager, "campaign")
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the car's click listener with one bound to this task and loads its cover
     * when the URL is not empty; with an empty URL the old image stays.
     */
    private fun setFloatCarLink(myTask: TaskCellData?) {
        rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!.onSafeClickOnly {
            // A task with empty content makes the tap do nothing.
            if (!myTask?.content.isNullOrEmpty()) {
                AppRouter.navigate(requireActivity(),myTask?.content)
            }
        }
        context?.let {
            if (!myTask?.coverImage?.url.isNullOrEmpty()) {
                com.bumptech.glide.Glide.with(it).load(myTask?.coverImage?.url)
                    .into(rootView.findViewById<DragFloatActionButton>(R.id.floatCar)!!)
            }
        }
    }

    /**
     * Handles tags sent by the view model after the base handler: one hides the empty view, the
     * other ends the parent's refresh.
     */
    override fun handleViewModelAction(tag: String, data: Bundle?) {
        super.handleViewModelAction(tag, data)
        when (tag) {
            "HomeFragmentV2VM_hide_empty" -> {
                rootView.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
            }
            "finishRefresh" -> {
                (parentFragment as? HomeFragmentContainer)?.finishRefresh()
            }
        }
    }
    /**
     * Passes the view to the parent's scroll container when the parent is a ScrollConflictHost.
     */
    private fun setVScrollView(recyclerView: ViewGroup?) {
        (parentFragment as? ScrollConflictHost)?.scrollContainer?.setVScrollView(recyclerView)
    }

    /**
     * Binds task-type tiles as a background image whose click opens the link.
     */
    inner class TaskTypeRVAdapter(layoutResId: Int, data: MutableList<HomeTaskType>?) :
        BaseJetPackRVAdapter<HomeTaskType, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, t: HomeTaskType) {
            AdapterUtils.loadImage(holder, R.id.ivBg, t.img,R.drawable.place_214_214_4px)
            holder.itemView.onSafeClickOnly {
                // A tile with an empty link ignores the tap.
                if (!t.link.isNullOrEmpty()) {
                    AppRouter.navigate(context,t.link)
                }
            }
        }
    }

    /**
     * Waits until resumed, then binds the whole header, rebuilds the pager and gives the same data
     * to the first page.
     */
    fun refreshHomeData(homeDataHeadBean: HomeDataBeanV2?) {
        DebugLog.log("@@XX", "V2 refreshHomeData")
        lifecycleScope.launchWhenResumed {
            onNetworkError()
            rootView.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
            // Null resources or lists are passed straight through, so how empty data looks is up
            // to HomeBlock and setList.
            headView?.findViewById<HomeBlock>(R.id.homeBlockView)?.setBlockData(homeDataHeadBean?.resources)
            (headView?.findViewById<RecyclerView>(R.id.menuList)?.adapter as? HomeMenuRVAdapter)?.setList(homeDataHeadBean?.menus)
            (headView?.findViewById<RecyclerView>(R.id.actList)?.adapter as? TaskTypeRVAdapter)?.setList(homeDataHeadBean?.taskTypes)
            setFloatCarLink(homeDataHeadBean?.myTask)

            // The rebuild comes before refresh and setData, so both of those reach the new page
            // instances and not the ones just cleared.
            initIndexFragment()
            refresh()

            // Only the first page receives the data, and only if it implements HomeView; with no
            // pages, nothing receives it.
            indexFragments.getOrNull(0)?.let {
                (it as? HomeView)?.setData(homeDataHeadBean)
            }
        }
    }
}
