package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListV2FragmentVM
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import home.adapter.TabPositionArg
import net.AdapterUtils

/** Mutual-fans media tasks: the platform tabs over the tasks of the platform picked. */
class HuFenTaskListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, HomeTaskListV2FragmentVM>(), ITaskProvider {

    override fun getRootViewLayout() = R.layout.home_fg_hufen_media_task

    override fun getViewModelClass() = HomeTaskListV2FragmentVM::class.java

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById(R.id.refreshLayout)

    override fun isLoadMoreEnable() = true

    override fun initAdapter() = HomeListMultiProviderRVAdapter(viewModel?.dataList, TabPositionArg(arguments?.getInt("from") ?: 0))

    override fun afterOnCreateView() {
        val list = rootView.findViewById<RecyclerView>(R.id.mainList)!!
        AdapterUtils.initRecyclerView(list, requireContext())
        list.adapter = getAdapter()
        AdapterUtils.setEmptyView(getAdapter(), requireContext(), R.drawable.list_empty_common, "暂无数据")
    }

    override fun registerDataObservers() {
        viewModel?.notifyLiveData?.observe(this) { getAdapter().notifyDataSetChanged() }
        viewModel?.platformInfoNotifyLiveData?.observe(this) { showPlatforms() }
    }

    private fun showPlatforms() {
        val row = rootView.findViewById<LinearLayout>(R.id.platformTabs)!!
        row.removeAllViews()
        viewModel?.platformInfoList?.forEach { platform ->
            row.addView(TextView(requireContext()).apply {
                text = platform.name
                setPadding(24, 12, 24, 12)
                setTextColor(if (platform.id == viewModel?.platformId) Color.parseColor("#5657F0") else Color.GRAY)
                setOnClickListener {
                    viewModel?.platformId = platform.id
                    showPlatforms()
                    viewModel?.getHomeListData(true)
                }
            })
        }
    }

    override fun lazyRequestData() {
        viewModel?.onRefresh()
    }

    override fun getTitle(): String = TaskTitleObj.HUFEN_TAB.title

    override fun getKey(): String? = TaskTitleObj.HUFEN_TAB_KEY

    override fun getFilterContent(): String? = null

    override fun getFilterKey(): String? = null

    override fun refreshList() {
        if (isViewAttached) viewModel?.onRefresh()
    }
}
