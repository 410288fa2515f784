package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prilanor.android.ibase.base.BaseActivity
import resources.BindingResources

/**
 * A screen with a layout (set by DataBindingUtil, and bound when it is a binding layout) and a view model made by
 * [CustomViewModelFactory]; subclasses do their work in [afterOnCreate]. A [BaseViewModel] is bound to the
 * layout as its viewModel, follows the screen's lifecycle, and its events go to its event handler and its
 * loading state to the loading dialog; a [JetPackBaseViewModel]'s loading actions show the loading dialog.
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : ViewModel> : BaseActivity() {
	var binding: B? = null
		private set

	private var vm: VM? = null

	abstract fun getLayout(): Int

	abstract fun getViewModelClass(): Class<VM>

	val viewModel: VM?
		get() = vm

	open fun afterOnCreate() {}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// BaseActivity finishes the screen when the process was restarted; it goes back to the splash.
		if (isFinishing) return
		binding = DataBindingUtil.setContentView<B>(this, getLayout())
		binding?.lifecycleOwner = this
		val model = ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass())
		vm = model
		when (model) {
			is BaseViewModel<*, *> -> attach(model)
			is JetPackBaseViewModel -> model.actionEvent.observe(this) { action ->
				when (action.type) {
					"showProgress", "showLoadingDialog" -> showLoadingDialog(
						action.params?.getString("progressMsg") ?: action.params?.getString("dialogMessage") ?: ""
					)
					"hintProgress", "dismissLoadingDialog" -> dismissLoadingDialog()
					"finish_activity" -> finish()
				}
			}
		}
		afterOnCreate()
	}

	/** A view by id; screens may keep the views they looked up. */
	open fun findCachedViewById(id: Int): View? = findViewById(id)

	open fun clearFindViewByIdCache() {}

	open fun findViewCached(id: Int): View? = findCachedViewById(id)

	open fun clearViewCache() = clearFindViewByIdCache()

	open fun findCachedView(id: Int): View? = findCachedViewById(id)

	open fun clearFindViewCache() = clearFindViewByIdCache()

	/** Counts a visit of the page named [name]. */
	fun trackPage(name: String) = util.StatsReporter.report("page" to name)

	private fun attach(model: BaseViewModel<*, *>) {
		binding?.setVariable(BindingResources.viewModel, model)
		model.uiEvent.observe(this) { type -> model.getViewModelEvent().handleEvent(this, type) }
		model.loadingEvent.observe(this) { msg -> if (msg == null) dismissLoadingDialog() else showLoadingDialog(msg) }
		lifecycle.addObserver(model)
		model.initialize()
	}
}
