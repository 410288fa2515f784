/*
 * Shows a task list driven by a filter bar: every filter or sort change goes through refreshData,
 * which stores the query in the view model and reloads it. The view model's refresh data replaces
 * the adapter's list, and its load-more data is appended to it. The integer argument "from" picks
 * one of two modes. When it is 0 there is a footer, no load-more, and a reload on every resume.
 * Any other value turns on load-more and reloads on the lazy first request instead.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.dpToPx
import app.common.onSafeClickOnly
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import app.home.core.HomeView
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.ZhangFenListFragmentVM
import com.prilanor.android.homemodule.view.HomeZhangFenTaskFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.initForLinearLayoutManger
import net.setEmptyView2
import net.showRefreshData
import org.json.JSONObject
import session.SessionUtils

class ZhangFenListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, ZhangFenListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Assigned in afterOnCreateView, so getFilterContent returns null until the view exists.
     */
    var barView: HomeZhangFenTaskFilterBar?=null



    /**
     * Read from the arguments in registerDataObservers, so methods that branch on it see 0 until
     * that runs.
     */
    private var from:Int = 0


    override fun getViewModelClass(): Class<ZhangFenListFragmentVM> {
        return ZhangFenListFragmentVM::class.java
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // In load-more mode the first fetch happens here, using whatever filter the bar currently
        // holds. In mode 0, onResume does this instead.
        if(from != 0){
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!
                .notifyCurrentFilter { sortType, filterType, jsonParams ->
                    refreshData(sortType, filterType, jsonParams)
                }
        }

    }

    override fun registerDataObservers() {
        // A missing argument, or missing arguments, falls back to 0, which is footer mode.
        from = arguments?.getInt("from")?:0
        viewModel?.let {
            // Refresh results replace the whole list, while load-more results are appended below.
            it.getRefreshData()?.observe(this) { list ->
                adapter.showRefreshData(list)
            }
            it.getLoadMoreData()?.observe(this){ list ->
                    (adapter as HomeListMultiProviderRVAdapter).addData(list)
            }
        }
        // The event's Boolean payload is ignored, and every post scrolls the list to the top.
        LiveEventBus.get("home_index_go_top", Boolean::class.java)
            .observe(this) {
                goTop()
            }
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? {
        return rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
    }


    /**
     * Paging is on only outside mode 0, where the footer stands in for further loading.
     */
    override fun isLoadMoreEnable(): Boolean = from != 0

    override fun afterOnCreateView() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.mainList)!!
        recyclerView.adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.mainList)!!.initForLinearLayoutManger(requireContext())
        adapter.setEmptyView2(requireContext(), R.drawable.list_empty_common, "暂无数据")
        // Any tab or sort change triggers a full reload with the new parameters.
        rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!.setOnTabSelectedAndSortTypeChangeListener { sortType, filterType, jsonParams ->
            refreshData(sortType, filterType, jsonParams)
        }
        // A filter passed in the arguments under getFilterKey() wins, otherwise the bar's default
        // filter is selected.
        val filterType = arguments?.getString(getFilterKey())
        if (filterType != null) {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!.selectFilter(filterType)
        } else {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!.selectDefaultFilter()
        }
        barView=rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!

        if(from==0) {
            adapter.addFooterView(createFooter())
        }


        // The event key ends with the session id, so only events for the current session scroll
        // this list. It is bound to viewLifecycleOwner, so observation stops when the view is
        // destroyed.
        context?.let {
            SessionUtils.getSession(it)?.let { sessionBean ->
                LiveEventBus.get<Any>("home_filter_tab" + sessionBean.getId())
                    .observe(viewLifecycleOwner) {
                        rootView.findViewById<RecyclerView>(R.id.mainList)!!.scrollToPosition(0)
                    }
            }
        }

    }


    private fun createFooter(): View {
        val view= LayoutInflater.from(requireContext())
            .inflate(R.layout.home_task_list_footer,null)
        // The footer is fixed at 115dp high and spans the full width.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,115.dpToPx())
        // Tapping "more" asks the parent fragment to retry, but only if the parent is a HomeView.
        view.findViewById<TextView>(R.id.tvMore)!!.onSafeClickOnly {
            (parentFragment as? HomeView)?.onRetry()
        }
        return view
    }

    /**
     * The cast relies on the LinearLayoutManager installed in afterOnCreateView. An offset of 0
     * puts the first item flush with the top edge.
     */
    private fun goTop(){


        (rootView.findViewById<RecyclerView>(R.id.mainList)!!.layoutManager
            as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }



    override fun getRootViewLayout(): Int = R.layout.fg_zhangfen_task_list


    override fun initAdapter(): HomeListMultiProviderRVAdapter {
            return HomeListMultiProviderRVAdapter(null)
    }



    override fun getKey(): String? {
        return "zhangfen"
    }

    override fun getFilterKey(): String? {
        return "filter_type_key"
    }

    /**
     * Stripping "state_key" changes the object the filter bar handed over. The parameters are
     * stored before onRefresh so that the reload uses them. Null params are passed on as null.
     */
    private fun refreshData(sortType: Int?, filterType: Int?, jsonParams: JSONObject?) {
        Log.i("filter_tag", "ZhangFenListFragment refreshData: sortType:${sortType} filterType:${filterType} jsonParams:$jsonParams")
        jsonParams?.remove("state_key")
        viewModel?.setQueryParam(sortType, filterType, jsonParams)
        viewModel?.onRefresh()
    }



    // HomeFragmentV2.RefreshChildFragment

   override fun refresh(isCurTab: Boolean) {
        // The isCurTab argument is ignored, and the fragment's own isCurrentTab() decides whether
        // to reload.
        if(isCurrentTab()) {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!
                .notifyCurrentFilter { sortType, filterType, jsonParams ->
                    refreshData(sortType, filterType, jsonParams)
                }
        }
    }


    override fun onResume() {
        super.onResume()

        // Mode 0 re-queries with the current filter each time the fragment resumes.
        if(from==0) {
            rootView.findViewById<HomeZhangFenTaskFilterBar>(R.id.filterBar)!!
                .notifyCurrentFilter { sortType, filterType, jsonParams ->
                    refreshData(sortType, filterType, jsonParams)
                }
        }

    }


    override fun getTitle(): String {
        return TaskTitleObj.getZhangfenTab().getTitle()
    }

    override fun getFilterContent(): String? {
        return barView?.getFlattenInfo()
    }

    override fun refreshList() {
        // Unlike refresh, this reuses the parameters already stored in the view model and does not
        // read the filter bar again.
        if(isCurrentTab()) {
            viewModel?.onRefresh()
        }
    }


}
