package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.prilanor.android.ibase.base.BaseActivity
import resources.BindingResources

/**
 * A fragment with a layout (bound when it is a binding layout) and a view model made by
 * [CustomViewModelFactory], owned by the fragment or, with [isUseParentLife], by its activity. A
 * [BaseViewModel] is bound to the layout as its viewModel, follows the fragment's lifecycle, and its
 * events go to its event handler and its loading state to the activity's loading dialog.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
	private var binding: B? = null

	private var vm: VM? = null

	abstract fun getLayout(): Int

	abstract fun getViewModelClass(): Class<VM>

	fun getBinding(): B? = binding

	val viewModel: VM?
		get() = vm

	/** Whether the view model belongs to the activity, shared with its other fragments. */
	open fun isUseParentLife(): Boolean = false

	open fun afterOnCreate() {}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val bound = DataBindingUtil.inflate<B>(inflater, getLayout(), container, false)
		binding = bound
		return bound?.root ?: inflater.inflate(getLayout(), container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.lifecycleOwner = viewLifecycleOwner
		val owner: ViewModelStoreOwner = if (isUseParentLife()) requireActivity() else this
		val model = ViewModelProvider(owner, CustomViewModelFactory.getInstance()).get(getViewModelClass())
		vm = model
		if (model is BaseViewModel<*, *>) {
			binding?.setVariable(BindingResources.viewModel, model)
			model.uiEvent.observe(viewLifecycleOwner) { type -> model.getViewModelEvent().handleEvent(this, type) }
			model.loadingEvent.observe(viewLifecycleOwner) { msg ->
				val activity = activity as? BaseActivity
				if (msg == null) activity?.dismissLoadingDialog() else activity?.showLoadingDialog(msg)
			}
			lifecycle.addObserver(model)
			model.initialize()
		}
		afterOnCreate()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
