/*
 * Shows a searchable, filterable task list whose data lives in YinLiuListFragmentVM. The adapter
 * is built on the view model's task list and is redrawn whenever the view model's change LiveData
 * fires. Every reload goes through refreshData, which pushes the filter bar's two selected
 * positions and the search text into the view model, then asks it to refresh. The from argument
 * picks the mode: 0 means the home page, with a footer, no load-more and a reload on each resume,
 * while any other value enables load-more and loads lazily.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import app.home.core.HomeView
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.YinLiuListFragmentVM
import com.prilanor.android.homemodule.view.HomeYinLiuTaskFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import keyboard.Utils
import net.AdapterUtils
import toast.ToastManager
import app.common.clearAble
import app.common.dpToPx
import app.common.onSafeClickOnly

/**
 *    from==0 作为首页页面，否则是tab样式
 */
class YinLiuListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, YinLiuListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {
    /**
     * Stays 0 until registerDataObservers reads the "from" argument, so every mode check depends
     * on that method having run first.
     */
    private var from = 0
    override fun getViewModelClass(): Class<YinLiuListFragmentVM> = YinLiuListFragmentVM::class.java
    override fun lazyRequestData() {
        super.lazyRequestData()
        // Only the tab mode loads here; the home mode loads from onResume instead, so both paths
        // never fire for the same instance.
        if(from != 0) {
            // The search text is read once before the callback; an empty or null text is sent as
            // null, so the view model gets no keyword rather than a blank one.
            val tv = rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString()
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
                refreshData(pos1, pos2, tv.takeIf { !it.isNullOrEmpty() })
            }
        }
    }

    override fun registerDataObservers() {
        from = arguments?.getInt("from") ?: 0
        viewModel?.run {
            // The adapter holds the view model's list, so a full notifyDataSetChanged is the only
            // step needed to show new contents.
            dataChangedLiveData()?.observe(this@YinLiuListFragment){
                adapter.notifyDataSetChanged()
            }
        }
        // Any post on this bus key scrolls the list back to the first item, whatever Boolean value
        // it carries.
        LiveEventBus.get("home_index_go_top", Boolean::class.java)
            .observe(
                this
            ) {
                goTop()
            }
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
    }

    override fun isLoadMoreEnable(): Boolean {
        return from != 0
    }

    override fun refresh(isCurTab: Boolean) {
        // Refresh calls may come from the parent before the layout exists; rootView is
        // dereferenced right after, so this guard must stay first.
        if(!isViewInitialized()) {
            return
        }
        val tv = rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString()
        rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
            refreshData(pos1, pos2, tv.takeIf { !it.isNullOrEmpty() })
        }
    }

    /**
     * Exposes the filter bar's current state as a single string for the parent to read.
     */
    override fun getFilterContent(): String? {
        return rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.flattenInfo
    }

    override fun getTitle(): String {
        return TaskTitleObj.instance.currentTitles().yinLiuTitle()
    }

    override fun refreshList() {
        if(!isViewInitialized()) {
            return
        }
        viewModel?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // In home mode the list is reloaded on each resume with the current filter and search
        // text, so it never shows stale data after returning to the page.
        if(from == 0) {
            val tv = rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString()
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
                refreshData(pos1, pos2, tv.takeIf { !it.isNullOrEmpty() })
            }
        }
    }

    override fun afterOnCreateView() {
        rootView.findViewById<RecyclerView>(R.id.mainList)!!.adapter = adapter
        AdapterUtils.setLayoutManager(rootView.findViewById<RecyclerView>(R.id.mainList), requireContext())
        AdapterUtils.setEmptyView(adapter, requireContext(), R.drawable.list_empty_common, "暂无数据")

        rootView.findViewById<EditText>(R.id.etSearch)!!.clearAble(rootView.findViewById<ImageView>(R.id.ivClear)!!)
        rootView.findViewById<EditText>(R.id.etSearch)!!
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val et = rootView.findViewById<EditText>(R.id.etSearch)!!
                    // An empty field shows a toast instead of querying. Unlike the other paths, a
                    // non-empty text is passed on untrimmed.
                    if (!et.text.isNullOrEmpty()) {
                        rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
                            refreshData(
                                pos1, pos2,
                                rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString()
                            )
                        }
                        Utils.closeBoard(requireActivity())
                    } else {
                        ToastManager.instance.show("搜索内容为空")
                    }
                }
                false
            }
        rootView.findViewById<TextView>(R.id.tvSearch)!!.onSafeClickOnly {
            val et =rootView.findViewById<EditText>(R.id.etSearch)!!
            if (!et.text.isNullOrEmpty()) {
                rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
                    refreshData(
                        pos1, pos2,
                        rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString()
                    )
                }
                Utils.closeBoard(requireActivity())
            } else {
                ToastManager.instance.show("搜索内容为空")
            }
        }
        // Only afterTextChanged acts, and only when the field becomes empty or whitespace-only.
        // The list then reloads with no keyword, while typing text waits for an explicit search.
        rootView.findViewById<EditText>(R.id.etSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val content = editable?.toString()?.trim()
                if (content.isNullOrEmpty()) {
                    rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.withCurrentFilter { pos1, pos2 ->
                        refreshData(
                            pos1, pos2,
                            null
                        )
                    }
                }
            }

        })

        // A saved filter string under getFilterKey is restored first; without one, the bar falls
        // back to its default selection.
        arguments?.getString(getFilterKey())?.let {
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.restoreFilter(it)
        } ?: run {
            rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!.selectDefaultFilter()
        }


        // Changing a tab or sort type reloads with the current search text. Empty text becomes
        // null here, as in lazyRequestData.
        rootView.findViewById<HomeYinLiuTaskFilterBar>(R.id.filterBar)!!
            .setOnTabSelectedAndSortTypeChangeListener { pos1, pos2 ->
                refreshData(
                    pos1, pos2,
                    rootView.findViewById<EditText>(R.id.etSearch)!!.text?.toString().takeIf { !it.isNullOrEmpty() })
            }
        // The footer is added only in home mode, where load-more is off, so it takes the place of
        // paging.
        if(from == 0) {
            adapter.addFooterView(createFooter())
        }
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fg_yinliu_task_list
    }

    override fun initAdapter(): HomeListMultiProviderRVAdapter {
        return HomeListMultiProviderRVAdapter(viewModel?.taskList())
    }

    /**
     * The filter must be set before onRefresh so the refresh uses it. The filter bar's first
     * callback value lands in sortType and the second in filterType.
     */
    private fun refreshData(sortType: Int?, filterType: Int?, text: String?) {
        viewModel?.setFilter(sortType, filterType, text)
        viewModel?.onRefresh()
    }

    private fun createFooter():View {
        // The view is inflated without a parent, so the explicit layout params give it full width
        // and a fixed 115 dp height.
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.home_task_list_footer, null)
        v.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(115))
        v.findViewById<TextView>(R.id.tvMore)!!.onSafeClickOnly {
            // The footer's tvMore button only acts when the parent fragment is a HomeView;
            // otherwise the click does nothing.
            val p = parentFragment
            if (p is HomeView) {
                p.onRetry()
            }
        }
        return v
    }

    private fun goTop() {
        // This cast assumes AdapterUtils installed a LinearLayoutManager on the list. An offset of
        // 0 puts the first item flush with the top.
        val manager = rootView.findViewById<RecyclerView>(R.id.mainList)!!.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(0, 0)
    }


    override fun getFilterKey(): String? {
        return "filter_yinliu_key"
    }

    override fun getKey(): String? {
        return "yinliu"
    }
}
