package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A screen with a layout (set by DataBindingUtil, and bound when it is a binding layout) and a view model made by
 * [CustomViewModelFactory]; subclasses do their work in [afterOnCreate].
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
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
		binding = DataBindingUtil.setContentView<B>(this, getLayout())
		binding?.lifecycleOwner = this
		vm = ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass())
		afterOnCreate()
	}
}
