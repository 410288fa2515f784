package com.prilanor.android.ibase.mvvm

import androidx.databinding.ViewDataBinding

/** A list screen whose view model is a [BaseListViewModel]; the screen sets its action bar in onStart. */
abstract class BaseListMvvmActivity<B : ViewDataBinding, VM : BaseListViewModel<*, *>> : BaseRefreshMvvmActivity<B, VM>() {
	fun getListViewModel(): VM? = viewModel
}
