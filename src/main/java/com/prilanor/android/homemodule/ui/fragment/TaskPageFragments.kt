package com.prilanor.android.homemodule.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.homemodule.filter.IPopAnchorProvider
import com.prilanor.android.homemodule.filter.PopFilterParent
import com.prilanor.android.homemodule.ui.popup.FilterFansPopView
import com.prilanor.android.homemodule.ui.popup.NiuRenPopView
import app.home.core.TaskTitleObj
import app.home.core.TabEntry
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.DaiHuoListFragmentVM
import com.prilanor.android.homemodule.ui.viewmodel.LaxinNiuRenListFragmentVM
import com.prilanor.android.homemodule.ui.viewmodel.NiuRenListFragmentVM
import com.prilanor.android.homemodule.ui.viewmodel.TaskPageVM
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import home.adapter.TabPositionArg
import net.AdapterUtils

/** A task hall page listing the rows its [TaskPageVM] loads; a row opens its task. */
abstract class TaskPageFragment<VM : TaskPageVM> : JetPackListFragment<HomeListMultiProviderRVAdapter, VM>(), ITaskProvider {
    abstract val tab: TabEntry

    override fun getRootViewLayout() = R.layout.fg_hufen_task_list

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById(R.id.refreshLayout)

    override fun isLoadMoreEnable() = true

    override fun initAdapter() = HomeListMultiProviderRVAdapter(viewModel?.dataList, TabPositionArg(arguments?.getInt("from") ?: 0))

    override fun afterOnCreateView() {
        val list = rootView.findViewById<RecyclerView>(R.id.mainList)!!
        AdapterUtils.initRecyclerView(list, requireContext())
        list.adapter = getAdapter()
        AdapterUtils.setEmptyView(getAdapter(), requireContext(), R.drawable.list_empty_common, "暂无数据")
        val pop = filterPop() ?: return
        getAdapter().addHeaderView(TextView(requireContext()).apply {
            id = R.id.tvFilterMore
            text = "筛选"
            setPadding(20, 10, 20, 10)
            setOnClickListener { v ->
                val host = activity as? IPopAnchorProvider ?: return@setOnClickListener
                filterParent.show(v, pop, host.getContainerId(tab.key), FilterFansPopView.FRAGMENT_TAG)
            }
        })
    }

    /** The filter pop-up of the list, or none. */
    open fun filterPop(): NiuRenPopView? = null

    /** Takes what the pop-up picked as the list's parameters and reloads it. */
    private val filterParent = PopFilterParent {
        val params = it.requestParams()
        viewModel?.filter = params.keys().asSequence().associateWith { key -> params.getString(key) }
        viewModel?.onRefresh()
    }

    override fun registerDataObservers() {
        viewModel?.notifyLiveData?.observe(this) { getAdapter().notifyDataSetChanged() }
    }

    override fun lazyRequestData() {
        viewModel?.onRefresh()
    }

    override fun getTitle(): String = tab.title

    override fun getKey(): String? = tab.key

    override fun getFilterContent(): String? = null

    override fun getFilterKey(): String? = null

    override fun refreshList() {
        if (isViewAttached) viewModel?.onRefresh()
    }
}

class NiuRenListFragment : TaskPageFragment<NiuRenListFragmentVM>() {
    override val tab get() = TaskTitleObj.NIUREN_TAB
    private val pop by lazy { NiuRenPopView.newInstance() }
    override fun filterPop() = pop
    override fun getViewModelClass() = NiuRenListFragmentVM::class.java
}

class LaxinNiuRenListFragment : TaskPageFragment<LaxinNiuRenListFragmentVM>() {
    override val tab get() = TaskTitleObj.LAXIN_TAB
    private val pop by lazy { NiuRenPopView.newInstance() }
    override fun filterPop() = pop
    override fun getViewModelClass() = LaxinNiuRenListFragmentVM::class.java
}

class DaiHuoListFragment : TaskPageFragment<DaiHuoListFragmentVM>() {
    override val tab get() = TaskTitleObj.DAIHUO_TAB
    override fun getViewModelClass() = DaiHuoListFragmentVM::class.java

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        // my collection (MyFavoriteActivity) hosts the list with from 2: the collected tasks only
        if (arguments?.getInt("from") == 2) viewModel?.isCollected = 1
    }
}
