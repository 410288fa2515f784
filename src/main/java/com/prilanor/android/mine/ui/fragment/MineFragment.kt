package com.prilanor.android.mine.ui.fragment

import androidx.databinding.Observable
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment
import com.prilanor.android.mine.R
import com.prilanor.android.mine.databinding.FragmentMineBinding
import com.prilanor.android.mine.ui.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.ClipboardHelper

/**
 * The older mine page over [MineViewModel]: the user header with sign-in, the wallet row, the server's
 * menu blocks and a footer; it reloads on every resume and on pull. No route or tab leads to it.
 */
class MineFragment : BaseListMvvmFragment<FragmentMineBinding, MineViewModel>() {
	/** Ends the pull indicator when the view model stops refreshing. */
	private val refreshDone = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
			if (viewModel?.refreshing?.get() == false) finishRefresh()
		}
	}

	override fun getLayout(): Int = R.layout.fragment_mine

	override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

	override fun findSmartRefreshLayout(): SmartRefreshLayout? = getBinding()?.refreshLayout

	override fun afterOnCreate() {
		super.afterOnCreate()
		findSmartRefreshLayout()?.setEnableLoadMore(false)
		viewModel?.let { vm ->
			vm.refreshing.addOnPropertyChangedCallback(refreshDone)
			vm.copyData.observe(viewLifecycleOwner) { ClipboardHelper.copy(it, "复制成功") }
		}
	}

	override fun onDestroyView() {
		viewModel?.refreshing?.removeOnPropertyChangedCallback(refreshDone)
		super.onDestroyView()
	}
}
