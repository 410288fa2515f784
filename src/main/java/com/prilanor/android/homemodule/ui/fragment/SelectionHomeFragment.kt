/*
 * Shows a two-column grid of goods with a tab per category and a sort filter above it, all driven
 * by SelectionHomeVM. lazyRequestData fetches categories; when categoryList delivers, the tabs are
 * rebuilt and the filter view is shown. Picking a tab or a sort type stores that choice in the
 * view model, scrolls the grid to the top and calls onRefresh. The adapter wraps the view model's
 * goodsList directly, and notifyLiveData redraws the whole grid. An argument value of 1 for
 * KEY_IS_FROM_HOME hides the title bar and go-top button, adds a footer and turns off load-more.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.common.quickBuildSpan
import util.DebugLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.IHomeBridge
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.SelectionCategoryBean
import com.prilanor.android.homemodule.ui.bean.SelectionGoodsBean
import com.prilanor.android.homemodule.ui.viewmodel.SelectionHomeVM
import com.prilanor.android.homemodule.view.SelectionHomeFilterView
import com.prilanor.android.homemodule.view.SelfBuySearchTitle
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.prilanor.android.uikit.common.XTabLayout
import com.prilanor.android.uikit.shape.ShapeTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.AdapterUtils

class SelectionHomeFragment : JetPackListFragment<SelectionHomeFragment.GoodItemAdapter, SelectionHomeVM>(),
    IHomeBridge {

    companion object {
        /**
         * Read with getInt, so a missing key reads as 0. Only the value 1 switches the screen into
         * the from-home layout and disables load-more.
         */
        const val KEY_IS_FROM_HOME: String = "is_from_home"
    }

    /**
     * The last list categoryList delivered, kept so a tab index can be mapped to a categoryId.
     * refresh() checks whether it is empty to choose between refetching categories and refreshing
     * goods.
     */
    private var platformList: List<SelectionCategoryBean>? = null

    @LayoutRes
    override fun getRootViewLayout(): Int {
        return R.layout.fragment_selection_home
    }

    override fun getViewModelClass(): Class<SelectionHomeVM> {
        return SelectionHomeVM::class.java
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
    }

    override fun initAdapter(): GoodItemAdapter {
        // The adapter holds the view model's goodsList itself rather than a copy. Goods changes
        // therefore show only once notifyLiveData fires notifyDataSetChanged.
        val adapter = GoodItemAdapter(R.layout.item_home_selection_good, viewModel?.goodsList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val i = Intent(requireContext(), CommodityDetailsActivity::class.java)
            i.putExtra(CommodityDetailsActivity.GOOD_ID, item.id)
            startActivity(i)
        }
        return adapter
    }

    override fun afterOnCreateView() {
        arguments?.let {
            // Set only when arguments exist. With no arguments, fromHome keeps whatever value the
            // view model starts with.
            viewModel?.fromHome = it.getInt(KEY_IS_FROM_HOME)
            if (viewModel?.fromHome == 1) {//来自首页
                rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.ivGoTop)!!.visibility = View.GONE
            }
        }

        // The search field is made unfocusable, so a tap runs its click handler and opens
        // SearchActivity instead of raising the keyboard.
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.searchEdit?.isFocusable = false
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.searchEdit?.isFocusableInTouchMode =
            false
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.searchEdit?.hint = ""
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.back?.onSafeClickOnly {
            activity?.finish()
        }
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.searchEdit?.onSafeClickOnly {
            it.context.startActivity(Intent(it.context, SearchActivity::class.java))
        }
        rootView.findViewById<SelfBuySearchTitle>(R.id.title_bar)!!.tvSearch?.onSafeClickOnly {
            it.context.startActivity(Intent(it.context, SearchActivity::class.java))
        }

        with(rootView.findViewById<RecyclerView>(R.id.list)!!) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        rootView.findViewById<RecyclerView>(R.id.list)!!
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Even adapter positions form the left column and get a 4dp right offset; odd
                    // positions get a 4dp left offset. Positions 0 and 1, for example, end up 8dp
                    // apart.
                    super.getItemOffsets(outRect, view, parent, state)
                    // spacing between the two grid columns
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.right = 4.dpToPx()
                    } else {
                        outRect.left = 4.dpToPx()
                    }
                }
            })
        // With 4, load-more fires once the list scrolls to within four items of its end.
        getAdapter().loadMoreModule.preLoadNumber = 4
        rootView.findViewById<RecyclerView>(R.id.list)!!.adapter = getAdapter()
        if (viewModel?.fromHome == 1) {//来自首页
            // footerView inflates a new view on each read, so this line adds exactly one footer.
            getAdapter().addFooterView(footerView)
            rootView.findViewById<XTabLayout>(R.id.tabLayout)!!
                .setTabTextColors(Color.parseColor("#939393"), Color.parseColor("#FF6241"))

        } else {
            rootView.findViewById<XTabLayout>(R.id.tabLayout)!!
                .setTabTextColors(Color.parseColor("#939393"), Color.parseColor("#1DD1FC"))
        }

        // Gives the adapter an empty-state view built from the common empty drawable and text.
        AdapterUtils.getEmptyView(getAdapter(), requireContext(), R.drawable.list_empty_common, "暂无数据")
        rootView.findViewById<XTabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            // Tab position indexes into platformList. If the list is null or the index is out of
            // range, the category falls back to 0L. setCategoryId runs before onRefresh so the
            // refresh uses the new category.
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                DebugLog.d("@@##", "onTabSelected : " + rootView.findViewById<XTabLayout>(R.id.tabLayout)!!
                    .selectedTabPosition)
                rootView.findViewById<RecyclerView>(R.id.list)!!.scrollToPosition(0)
                viewModel?.let {
                    val categoryId = platformList?.getOrNull(tab?.position ?: 0)?.categoryId ?: 0L
                    it.setCategoryId(categoryId)
                }
                viewModel?.onRefresh()
            }
        })
        // Same order as a tab change: scroll to the top, store the sort type, then refresh.
        rootView.findViewById<SelectionHomeFilterView>(R.id.filterView)!!.setCheckedChangeListener { sortType ->
            DebugLog.d("@@##", "sortType : $sortType")
            rootView.findViewById<RecyclerView>(R.id.list)!!.scrollToPosition(0)
            viewModel?.setSortType(sortType)
            viewModel?.onRefresh()
        }
        rootView.findViewById<ImageView>(R.id.ivGoTop)!!.onSafeClickOnly {
            rootView.findViewById<RecyclerView>(R.id.list)!!.smoothScrollToPosition(0)
        }
        rootView.findViewById<RecyclerView>(R.id.list)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll. It resets to 0 whenever the list cannot scroll
            // further up, so the sum cannot drift once the user is back at the top.
            var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                if (!recyclerView.canScrollVertically(-1)) totalDy = 0
                if (viewModel?.fromHome == 0) {
                    // Example: three scrolls of 400px give 1200, which is more than 1000, so the
                    // button appears. The button is toggled only when fromHome is 0.
                    if (totalDy > 1000) {
                        rootView.findViewById<ImageView>(R.id.ivGoTop)!!.visibility = View.VISIBLE
                    } else {
                        rootView.findViewById<ImageView>(R.id.ivGoTop)!!.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun registerDataObservers() {
        viewModel?.let {
            // Each category delivery rebuilds the tabs first and then reveals the filter view,
            // which stays hidden until categories arrive.
            it.categoryList?.observe(this) { categoryList ->
                this.setupCategoryTabs(categoryList)
                this.showFilterView()
            }
        }
        viewModel?.notifyLiveData?.observe(this) {
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        DebugLog.d("@@##", "lazyRequestData ")
        // Only categories are requested here. Goods are loaded through onRefresh, which the tab
        // listener, the sort listener and refresh() call.
        viewModel?.fetchCategoryList()

    }

    override fun isLoadMoreEnable(): Boolean {
        // Returns false exactly when arguments exist and the key is 1, which matches the from-home
        // check in afterOnCreateView.
        return !(arguments != null && arguments?.getInt(KEY_IS_FROM_HOME) == 1)
    }

    /**
     * Public entry point. With no categories yet it retries the category request; otherwise it
     * reloads goods for the current category and sort.
     */
    fun refresh() {
        if (platformList.isNullOrEmpty()) {
            viewModel?.fetchCategoryList()
            DebugLog.d("@@##", "refresh getCategoryList")
        } else {
            DebugLog.d("@@##", "refresh onRefresh")
            viewModel?.onRefresh()
        }
    }

    private fun setupCategoryTabs(platformList: List<SelectionCategoryBean>?) {
        // Stored before the empty check, so an empty delivery clears the mapping and the next
        // refresh() refetches categories. The old tabs stay on screen in that case.
        this.platformList = platformList
        if (platformList.isNullOrEmpty()) return
        rootView.findViewById<XTabLayout>(R.id.tabLayout)!!.removeAllTabs()
        for (bean in platformList!!) {
            // Goes through findViewCached, which returns null when the fragment has no view.
            val tab = (findViewCached(R.id.tabLayout) as XTabLayout).newTab()
            tab.text = bean.categoryName
            tab.textView?.textSize = 11f
            tab.textView?.typeface = Typeface.DEFAULT
            rootView.findViewById<XTabLayout>(R.id.tabLayout)!!.addTab(tab)
        }
    }

    private fun showFilterView() {
        rootView.findViewById<SelectionHomeFilterView>(R.id.filterView)!!.visibility = View.VISIBLE
    }
    /**
     * LeadingMarginSpan.Standard(32dp, 0) indents only the first line, leaving the second line of
     * the two-line title at full width.
     */
    private fun setupTitle(textView: TextView, title: String?) {
        val titleString = SpannableString(title.orEmpty())
        titleString.apply {
            setSpan(LeadingMarginSpan.Standard(32.dpToPx(), 0), 0, titleString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        textView.text = titleString
    }

    private fun setupFinalPrice(textView: TextView, finalPrice: String?) {
        // The fee is appended after the "赚¥" prefix with a RelativeSizeSpan of 32/22, about 1.45
        // times the base size. A null fee leaves just the prefix.
        textView.text = SpannableStringBuilder("赚¥").append(finalPrice.orEmpty().let {
            quickBuildSpan(
                it,
                RelativeSizeSpan(32 / 22f)
            )
        })
    }

    override fun refreshHomeData(data: HomeDataBeanV2?) {

    }

    /**
     * Inflated with a null parent, so the layout params are set here: full width and 115dp high.
     */
    private val footerView: View
        get() {
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_task_list_footer, null)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 115.dpToPx())
            inflate.layoutParams = layoutParams
            val tvMore = inflate.findViewById<TextView>(R.id.tvMore)
            tvMore?.onSafeClickOnly {
                // The tap starts TaskActivity only when ClickUtil.canClick() and
                // LoginHelper.isLogin are both true; otherwise it does nothing.
                if (ClickUtil.canClick()) {
                    if (LoginHelper.isLogin) {
                        TaskActivity.newInstance(it.context)
                    }
                }
            }
            return inflate
        }

    inner class GoodItemAdapter(@LayoutRes layoutResId: Int, dataList: MutableList<SelectionGoodsBean>?) :
        BaseQuickAdapter<SelectionGoodsBean, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
        /**
         * Row views are recycled, so both branches below set line count, start margin, ellipsize
         * and subsidy visibility every time. Otherwise one item's layout would carry over to the
         * next row.
         */
        override fun convert(holder: BaseViewHolder, item: SelectionGoodsBean) {
            Glide.with(requireContext())
                .load(item.coverImg)
                .placeholder(R.color.color_5E5E5E)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.ivGood))
            Glide.with(requireContext())
                .load(item.tab)
                .placeholder(R.color.color_5E5E5E)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.tvLabel))
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val platformSubsidy = holder.getView<ShapeTextView>(R.id.platformSubsidy)
            // hasSxt equal to 1 selects the one-line title with the subsidy badge. Null or any
            // other value takes the two-line branch.
            if (item.hasSxt?.toInt() == 1) {
                tvTitle.apply {
                    maxLines = 1
                    setLines(1)
                }
                platformSubsidy.apply {
                    visibility = View.VISIBLE
                    text = "平台补贴" + item.subsidyRatio
                }
                tvTitle.ellipsize = TextUtils.TruncateAt.END
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // In this branch the whole title view is shifted by 32dp and the text is set
                    // plainly. The other branch instead uses a zero margin with a first-line span
                    // indent.
                    marginStart = 32.dpToPx()
                }
                holder.setText(R.id.tvTitle, item.title)
            } else {
                tvTitle.apply {
                    maxLines = 2
                    setLines(2)
                }
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 0.dpToPx()
                }
                platformSubsidy.apply {
                    visibility = View.GONE
                }
                tvTitle.ellipsize = TextUtils.TruncateAt.END
                setupTitle(holder.getView(R.id.tvTitle), item.title)
            }
            setupFinalPrice(
                holder.getView(R.id.tvGain),
                item.fee
            )
            holder.setText(R.id.tvHighCommission, "高佣 " + item.ratio)
            holder.setText(R.id.tvComeHand, "到手 ¥" + item.price)
            holder.setText(R.id.tvTotalSales, "总销 " + item.sales)
        }
    }

    /**
     * Created lazily on the first lookup and emptied in onDestroyView.
     */
    private var viewCache: java.util.HashMap<Int, View?>? = null

    /**
     * A null result is stored as well, but since a stored null is treated as a miss, the next call
     * searches again. The method returns null while the fragment has no view.
     */
    override fun findViewCached(id: Int): View? {
        if (viewCache == null) viewCache = java.util.HashMap()
        var view = viewCache!![id]
        if (view == null) {
            val v = this.view
            if (v == null) return null
            view = v.findViewById(id)
            viewCache!![id] = view
            return view
        }
        return view
    }

    override fun jumpToTaskHall() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops a later findViewCached from returning views of the destroyed
        // hierarchy.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
