/*
 * Shows a refreshable hufen task list inside the home screen, with its behaviour switched by the
 * integer passed in the "from" argument. registerDataObservers stores that value in sourceType and
 * subscribes to event-bus scroll-to-top and refresh events plus the view model's change signal.
 * afterOnCreateView and initAdapter then read sourceType, so their result depends on it already
 * being set. With sourceType 0 the list reloads on every onResume, shows a retry footer and
 * disables load-more; any other value loads on the first lazy request and enables load-more.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.dpToPx
import app.common.onSafeClickOnly
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.HomeFragmentV2
import app.home.core.HomeView
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import app.home.core.TaskTitleObj
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.HomeTaskListV1FragmentVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import home.adapter.TabPositionArg
import kotlinx.android.synthetic.main.fg_hufen_task_list.view.*
import kotlinx.android.synthetic.main.home_task_list_footer.view.*
import net.setupEmptyView
import net.setupLinearLayoutManager

class HuFenListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, HomeTaskListV1FragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Builds a 115dp full-width footer whose more button asks the parent fragment to retry, doing
     * nothing if the parent is not a HomeView.
     */
    private fun createFooter(): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.home_task_list_footer, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(115))
            tvMore.onSafeClickOnly {
                (parentFragment as? HomeView)?.onRetry()
            }
        }
    }

    /**
     * Read from the "from" argument and defaulting to 0 when it is absent; it selects the refresh
     * mode and which UPDATE_HOME_INDEX values apply to this list.
     */
    private var sourceType = 0

    override fun getViewModelClass() = HomeTaskListV1FragmentVM::class.java

    override fun lazyRequestData() {
        super.lazyRequestData()
        // Non-zero sources load on the first lazy request; source 0 loads in onResume instead, so
        // it is skipped here.
        if (sourceType != 0) {
            viewModel?.onRefresh()
        }
    }

    override fun registerDataObservers() {
        sourceType = arguments?.getInt("from") ?: 0

        LiveEventBus
            .get("home_index_go_top", Boolean::class.java)
            .observe(
                this,
                Observer {
                    goTop()
                }
            )

        viewModel?.notifyLiveData?.observe(
            this,
            Observer {
                adapter.notifyDataSetChanged()
            }
        )

        LiveEventBus
            .get(LiveDataBusEvent.HOME.UPDATE_HOME_INDEX, Int::class.java)
            .observe(
                this,
                Observer {
                    // Only the matching source refreshes: an event value of 2 reaches a fragment
                    // created with from=2 but not one created with 0.
                    if (it == sourceType) {
                        viewModel?.onRefresh()
                    }
                }
            )
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.refreshLayout

    override fun isLoadMoreEnable() = sourceType != 0

    override fun getTitle(): String {
        return TaskTitleObj.hufenTask().title()
    }

    override fun getKey(): String? {
        return "hufen"
    }

    override fun getFilterContent(): String? {
        return null
    }

    override fun getFilterKey(): String? {
        return null
    }

    override fun refreshList() {
        // Calls that arrive before the fragment is initialised are ignored rather than queued.
        if (hasBeenInitialized()) {
            viewModel?.onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (sourceType == 0) {
            viewModel?.onRefresh()
        }
    }

    override fun afterOnCreateView() {
        rootView.mainList.adapter = adapter
        rootView.mainList.setupLinearLayoutManager(requireContext())
        adapter.setupEmptyView(requireContext(), R.drawable.list_empty_common, "暂无数据")
        // Only source 0 gets the retry footer, which matches it being the one without load-more.
        if (sourceType == 0) {
            adapter.addFooterView(createFooter())
        }
    }

    private fun goTop() {
        (rootView.mainList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    override fun getRootViewLayout() = R.layout.fg_hufen_task_list

    override fun initAdapter(): HomeListMultiProviderRVAdapter {
        return HomeListMultiProviderRVAdapter(viewModel?.dataList, TabPositionArg(sourceType))
    }

    /**
     * isCurTab is not consulted, so any initialised instance reloads whether or not its tab is
     * showing.
     */
    override fun refresh(isCurTab: Boolean) {
        if (hasBeenInitialized()) {
            viewModel?.onRefresh()
        }
    }
}
