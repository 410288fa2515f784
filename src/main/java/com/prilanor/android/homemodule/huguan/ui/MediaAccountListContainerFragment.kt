package com.prilanor.android.homemodule.huguan.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.common.dpToPx
import app.common.onSafeClickOnly
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import home.callback.PlatformCallback
import home.huguan.api.HuguanMediaApi
import net.NetRequest
import res.R
import router.AppRouter
import service.ServiceLocator

/**
 * The media account list page's body: a tab per platform (HuguanMediaApi.getPlatformList), each
 * showing that platform's accounts (MediaAccountListFragment); the "platformId" argument picks the
 * first tab shown. "添加账号" opens the account editor for the platform in view.
 */
class MediaAccountListContainerFragment : Fragment(), PlatformCallback {
	private var platforms: List<HuguanPlatformBeanItem> = emptyList()
	private var currentPlatform: String? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.fm_media_account_container, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		currentPlatform = arguments?.getString("platformId")
		view.findViewById<TextView>(R.id.tvAddAccount)!!.onSafeClickOnly {
			AppRouter.companion.navigate(requireContext(), "/huguanhall/addEditMedia", bundleOf("platform_id" to currentPlatform))
		}
		NetRequest.async(lifecycleScope, { ServiceLocator.getInstance().get(HuguanMediaApi::class.java).getPlatformList(0) }) { info: HuguanPlatformBeanInfo? ->
			showPlatforms(info?.list ?: emptyList())
		}
	}

	private fun showPlatforms(list: List<HuguanPlatformBeanItem>) {
		platforms = list
		val tabs = requireView().findViewById<LinearLayout>(R.id.llPlatformTabs)!!
		tabs.removeAllViews()
		list.forEach { item ->
			val tab = TextView(requireContext())
			tab.gravity = Gravity.CENTER
			tab.setPadding(12.dpToPx(), 8.dpToPx(), 12.dpToPx(), 8.dpToPx())
			tab.text = item.name
			tab.tag = item.id
			tab.setOnClickListener { showPlatform(item) }
			tabs.addView(tab)
		}
		(findPlatform(currentPlatform) ?: list.firstOrNull())?.let { showPlatform(it) }
	}

	private fun showPlatform(item: HuguanPlatformBeanItem) {
		selectPlatform(item.id)
		childFragmentManager.beginTransaction()
			.replace(R.id.flPlatformList, MediaAccountListFragment.Companion().newInstance(item), "platform_" + item.id)
			.commitNowAllowingStateLoss()
	}

	override fun selectPlatform(platform: String?) {
		currentPlatform = platform
		val tabs = view?.findViewById<LinearLayout>(R.id.llPlatformTabs) ?: return
		for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = tabs.getChildAt(i).tag == platform
	}

	override fun findPlatform(platform: String?): HuguanPlatformBeanItem? = platforms.firstOrNull { it.id == platform }
}
