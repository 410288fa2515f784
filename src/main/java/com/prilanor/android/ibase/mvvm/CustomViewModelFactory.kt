package com.prilanor.android.ibase.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the app's view models through their no-argument constructors. */
class CustomViewModelFactory private constructor() : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()

	companion object {
		private val INSTANCE = CustomViewModelFactory()

		@JvmStatic
		fun getInstance() = INSTANCE
	}
}
