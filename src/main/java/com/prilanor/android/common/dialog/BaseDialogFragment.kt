package com.prilanor.android.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * A dialog fragment with its own view model: it inflates [getRootViewLayout] into [rootView],
 * creates the [getViewModelClass] view model for itself, and then calls [afterOnCreateView].
 */
abstract class BaseDialogFragment<T : JetPackBaseViewModel> : DialogFragment() {

	lateinit var rootView: View

	private var viewModel: T? = null

	abstract fun getRootViewLayout(): Int

	abstract fun getViewModelClass(): Class<T>

	fun getViewModel(): T? = viewModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(getRootViewLayout(), container, false)
		return rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel = ViewModelProvider(this).get(getViewModelClass())
		afterOnCreateView()
	}

	/** Runs once the view and the view model exist. */
	open fun afterOnCreateView() {
	}
}
