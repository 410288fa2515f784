package com.prilanor.android.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.prilanor.android.mine.databinding.MineDialogBindPhoneBinding
import com.prilanor.android.mine.ui.event.BindPhoneEvent
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel

/** Binds a phone to the account: phone, code (sent on request, 60 s countdown), confirm; closes once bound. */
class PhoneBindDialogFragment : DialogFragment() {
	private var binding: MineDialogBindPhoneBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val viewModel = ViewModelProvider(this)[BindPhoneViewModel::class.java]
		viewModel.initialize()
		lifecycle.addObserver(viewModel)
		viewModel.uiEvent.observe(this) {
			if (it == BindPhoneEvent.DISMISS_DIALOG) dismissAllowingStateLoss()
		}
		return MineDialogBindPhoneBinding.inflate(inflater, container, false).also {
			binding = it
			it.tvTitle.text = "绑定手机号"
			it.tvConfirm.text = "确定"
			it.lifecycleOwner = this
			it.setViewModel(viewModel)
		}.root
	}
}
