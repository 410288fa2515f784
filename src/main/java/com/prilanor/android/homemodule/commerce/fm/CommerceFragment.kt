package com.prilanor.android.homemodule.commerce.fm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Form body of the commerce task publish page, hosted by CommerceActivity's flContainer. */
class CommerceFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		FrameLayout(inflater.context)

	companion object {
		@JvmStatic
		fun newInstance() = CommerceFragment()
	}
}
