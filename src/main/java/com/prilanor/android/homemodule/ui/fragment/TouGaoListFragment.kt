/*
 * Shows a filtered task list whose behaviour depends on the "from" argument. With 0, the search
 * block is hidden, a footer is added, load-more is off and the search is re-applied on each
 * resume. With any other value, search is shown, load-more is on and the search is applied on the
 * lazy first request. Every query takes the HomeFilterBar's current sort, filter and JSON params
 * into the private refreshData, which updates the view model and then refreshes or reloads. The
 * view model's searchClicked flag is set by the search button and cleared by any edit, and it
 * decides whether typed text counts as a confirmed search.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.clearAble
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.common2.ItemData
import app.common2.UserLocalCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import app.home.core.HomeView
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.TouGaoListFragmentVM
import com.prilanor.android.homemodule.view.HomeFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.KeyboardUtil
import net.AdapterUtils
import org.json.JSONObject
import toast.ToastManager

class TouGaoListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, TouGaoListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {
    /**
     * Read from the "from" argument in registerDataObservers, defaulting to 0 when there are no
     * arguments; 0 selects the hidden-search, footer, no-load-more mode.
     */
    private var from = 0
    /**
     * Stays 0 until afterOnCreateView ends, so filter bar callbacks fired while the filter is
     * being restored or defaulted do not reload the list; set to 1 as the last setup step.
     */
    var state = 0
    /**
     * Null until afterOnCreateView runs, so getFilterContent returns null before then.
     */
    var barView: HomeFilterBar? = null

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? =
        rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!

    /**
     * For a non-zero from the search is applied here after the base lazy request; the from == 0
     * case does the same in onResume instead.
     */
    override fun lazyRequestData() {
        super.lazyRequestData()
        if (this.from != 0) {
            applySearchText()
        }
    }

    override fun registerDataObservers() {
        val arguments = getArguments()
        this.from = if (arguments != null) {
            arguments.getInt("from", 0)
        } else {
            0
        }
        // Any dataChanged emission redraws the whole list rather than single rows.
        vm?.dataChanged?.observe(this, Observer {
            getAdapter().notifyDataSetChanged()
        })

        // Every event on this bus key scrolls the list to the top, whatever Boolean it carries.
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this, Observer<Boolean> {
            scrollToTop()
        })
    }

    /**
     * Takes the newest cached item, if any, and asks UserLocalCache to refresh the tab with its
     * label; the empty check avoids reading last from an empty list.
     */
    private fun applyLastFilter() {
        val lastOrNull = if (UserLocalCache.getItems().isEmpty()) {
            null
        } else {
            UserLocalCache.getItems().last as ItemData?
        }
        lastOrNull?.run {
            UserLocalCache.tryRefreshTougaoTab(null, label, true)
        }

    }

    override fun getViewModelClass() = TouGaoListFragmentVM::class.java

    override fun isLoadMoreEnable() = from != 0

    /**
     * Does nothing before the view exists; otherwise it reloads with no search text and isRefresh
     * true, and calls onRefresh only when isCurTab is true.
     */
    override fun refresh(isCurTab: Boolean) {
        if (isViewCreated) {
            rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.withFilterParams { sortType, filterType, jsonParams ->
                refreshData(sortType, filterType, null, true, isCurTab, jsonParams)
            }
        }
    }

    override fun getFilterContent(): String? {
        return barView?.getFlattenInfo()
    }

    override fun getTitle(): String {
        return TaskTitleObj.getTougaoTab().title
    }

    /**
     * Called by the search box handlers below; passes the given text with the current filter
     * values and default isRefresh and isCurTab of false, so it loads through vm.loadData.
     */
    fun refreshData(searchStr: String?) {
        rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.withFilterParams { sortType, filterType, jsonParams ->
            refreshData(sortType, filterType, searchStr, jsonParams = jsonParams)
        }
    }

    override fun refreshList() {
        if (isViewCreated) {
            vm?.onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        applyLastFilter()
        if (from == 0)
            applySearchText()
    }

    /**
     * Example: text "abc" with searchClicked true sends "abc"; an edit after the click resets
     * searchClicked, so the same call sends null and unconfirmed text is ignored.
     */
    private fun applySearchText() {
        val et = rootView.findViewById<EditText>(R.id.etSearch)!!
        val searchStr = et.text?.toString()
        rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.withFilterParams { sortType, filterType, jsonParams ->
            // the search text only applies after the search was confirmed
            val searchStrFinal =
                if (searchStr.isNullOrEmpty() || vm?.searchClicked != true) null else searchStr
            refreshData(
                sortType,
                filterType,
                searchStrFinal,
                jsonParams = jsonParams
            )

        }
    }

    /**
     * Wires the search box, filter bar and list; state turns to 1 only at the end so setup does
     * not trigger list reloads.
     */
    override fun afterOnCreateView() {
        if (from == 0) {
            rootView.findViewById<LinearLayout>(R.id.blockSearch)!!.visibility = (View.GONE)
        } else {
            rootView.findViewById<LinearLayout>(R.id.blockSearch)!!.visibility = (View.VISIBLE)

        }

        rootView.findViewById<RecyclerView>(R.id.mainList)!!.adapter = getAdapter()
        AdapterUtils.initRecyclerView(rootView.findViewById<RecyclerView>(R.id.mainList), requireContext())
        AdapterUtils.setEmptyView(getAdapter(), requireContext(), R.drawable.list_empty_common, "暂无数据")

        rootView.findViewById<EditText>(R.id.etSearch)!!
            .clearAble(rootView.findViewById<ImageView>(R.id.ivClear)!!)

        // Any edit marks the search as unconfirmed, so applySearchText drops the text until the
        // button is clicked again.
        rootView.findViewById<EditText>(R.id.etSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vm?.searchClicked = false
            }

        })

        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        rootView.findViewById<EditText>(R.id.etSearch)!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text only shows a toast; no reload happens.
                if (rootView.findViewById<EditText>(R.id.etSearch)!!.text.isNullOrEmpty()) {
                    ToastManager.instance.show("搜索内容为空")
                } else {
                    refreshData(rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString())
                    //隐藏键盘
                    KeyboardUtil.hideInput(requireActivity())
                }
            }
            false
        }

        // Unlike the IME action, the button sets searchClicked, which applySearchText needs to
        // keep the text on later resumes.
        rootView.findViewById<TextView>(R.id.tvSearch)!!.onSafeClickOnly {
            //判断是不是空的
            if (rootView.findViewById<EditText>(R.id.etSearch)!!.text.isNullOrEmpty()) {
                vm?.searchClicked = false
                ToastManager.instance.show("搜索内容为空")
            } else {
                vm?.searchClicked = true
                refreshData(rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString())
                //隐藏键盘
                KeyboardUtil.hideInput(requireActivity())
            }
        }

        //空的话也刷新
        rootView.findViewById<EditText>(R.id.etSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Trimming means whitespace-only text also clears the search, e.g. "  " reloads with
            // null.
            override fun afterTextChanged(s: Editable?) {
                val empty = s?.toString()?.trim().isNullOrEmpty()
                if (empty) {
                    refreshData(null)
                }
            }

        })
        // Passes the raw box text, not gated by searchClicked, so a filter change reuses whatever
        // is typed.
        rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.setOnTabSelectedAndSortTypeChangeListener { sortType, filterType, jsonParams ->
            if (state != 0) {
                refreshData(
                    sortType,
                    filterType,
                    rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString(),
                    jsonParams = jsonParams
                )
            }
        }
        barView = rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!
        // A filter string stored under getFilterKey in the arguments is restored; without one the
        // bar falls back to its default tab and sort.
        val sort = arguments?.getString(getFilterKey())
        if (sort != null) {
            rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.restoreFilter(sort)
        } else {
            rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.selectDefaultTab()
            rootView.findViewById<HomeFilterBar>(R.id.filterBar)!!.selectDefaultSort()
        }
        // The footer is added only when from == 0; its tvMore asks a HomeView parent fragment to
        // retry.
        if (from == 0)
            getAdapter().addFooterView(createFooter())

        state = 1
    }

    override fun getRootViewLayout() = R.layout.fg_tougao_task_list

    override fun initAdapter() = HomeListMultiProviderRVAdapter(vm?.dataList)


    /**
     * updateFilter runs first so the following fetch sees the new values; isCurTab picks
     * onRefresh, otherwise loadData with notify and a forced request.
     */
    private fun refreshData(
        sortType: Int?, filterType: Int?,
        searchStr: String?,
        isRefresh: Boolean = false,
        isCurTab: Boolean = false,
        jsonParams: JSONObject?
    ) {
        vm?.updateFilter(sortType, filterType, searchStr, isRefresh, jsonParams)
        if (isCurTab)
        //需要获取数据 当前页面展示的时候
            vm?.onRefresh()
        else
            vm?.loadData(notify = true, isNeedRequestData = true, jsonParams = jsonParams)
    }

    private fun createFooter(): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.home_task_list_footer, null).apply {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the footer spans the full width at
                // 115 dp high.
                layoutParams = ViewGroup.LayoutParams(-1, dpToPx(115))
                findViewById<TextView>(R.id.tvMore)!!.onSafeClickOnly {
                    (parentFragment as? HomeView)?.onRetry()
                }
            }
    }

    private fun scrollToTop() {
        val mainList: RecyclerView = rootView.findViewById(R.id.mainList)!!
        val manager = mainList.layoutManager as LinearLayoutManager
        // Offset 0 puts the first item flush with the top of the list.
        manager.scrollToPositionWithOffset(0, 0)
    }

    override fun getFilterKey(): String? {
        return "filter_tougao_key"
    }

    override fun getKey(): String? {
        return "tougao"
    }
}
