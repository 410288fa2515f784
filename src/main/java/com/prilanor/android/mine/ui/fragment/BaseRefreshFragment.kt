/*
 * Shows a pull-to-refresh list in a fragment and keeps it in step with a BaseCommonRefreshVM
 * subclass. registerDataObservers attaches the subclass's adapter to the RecyclerView and listens
 * for refresh requests from the view model. A request that arrives while the fragment is hidden is
 * stored as a flag and carried out in onHiddenChanged once the fragment is visible again. Every
 * onResume also reloads the list.
 */
package com.prilanor.android.mine.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.mine.CommonRefreshInterface
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.viewmodel.BaseCommonRefreshVM
import kotlinx.android.synthetic.main.fm_base_refresh_rv.view.*

/**
 * 直接绑定BaseCommonRefreshVM
 */
abstract class BaseRefreshFragment<T : BaseQuickAdapter<*, BaseViewHolder>, V : BaseCommonRefreshVM>(val vm: JetPackListViewModel? = null) :
    JetPackBaseVMFragment<V>(),
    CommonRefreshInterface {

    lateinit var adapters: BaseQuickAdapter<*, BaseViewHolder>
    // Stored by setInitAdapter and run with the adapter in afterOnCreateView; a callback set after
    // that point is not run there.
    var func: ((BaseQuickAdapter<*, BaseViewHolder>) -> Unit)? = null

    override fun setInitAdapter(func: (BaseQuickAdapter<*, BaseViewHolder>) -> Unit) {
        this.func = func
    }

    override fun delayRefresh() {
        viewModel?.triggerDelayRefresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun registerDataObservers() {
        // The unchecked cast lets a subclass adapter of any item type be kept here and bound to a
        // vertical list.
        adapters = getAdapter() as BaseQuickAdapter<*, BaseViewHolder>
        rootView.rvRefresh.adapter = adapters
        rootView.rvRefresh.layoutManager = LinearLayoutManager(requireContext())
        viewModel?.isRefreshData?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // A hidden fragment only records the request, so the reload happens later in
                // onHiddenChanged rather than off screen.
                if (isHidden) {
                    viewModel?.setRefreshFlag()
                } else {
                    viewModel?.refresh()
                }
            }
        })
        viewModel?.delayRefreshLiveData?.observe(this, Observer<Boolean> {
            // Only a true value triggers a refresh; false is ignored.
            if (it) {
                viewModel?.refresh()
            }
        })
    }

    override fun getRootViewLayout(): Int = R.layout.fm_base_refresh_rv

    override fun forceRefresh() {
        viewModel?.refresh()
    }

    override fun loadMore() {
        viewModel?.loadMore()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible with a pending flag, then clears the flag
        // so the next show does not reload again; a null view model skips this.
        if (!hidden && viewModel?.shouldRefresh() == true) {
            viewModel?.refresh()
            viewModel?.clearRefreshFlag()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
    }

    override fun afterOnCreateView() {
        viewModel?.setVm(vm)
        getTitle()
        // adapters is lateinit, so registerDataObservers must have assigned it before this runs or
        // this access throws.
        func?.invoke(adapters)
    }
}
