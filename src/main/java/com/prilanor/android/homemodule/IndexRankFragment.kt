package com.prilanor.android.homemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.home.network.HomeApi
import com.prilanor.android.homemodule.ui.bean.HomeTabItem
import com.prilanor.android.homemodule.ui.fragment.MaterialFragment
import com.prilanor.android.homemodule.ui.fragment.MonitorFragment
import com.prilanor.android.uikit.common.XTabLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import net.NetRequest
import res.R
import service.ServiceLocator

/**
 * The data rank board: the tabs the server lists (topics, hot words, hot music as material ranks,
 * and the monitor data), one page each.
 */
class IndexRankFragment : Fragment() {
	/** The tabs shown, in order. */
	val tabs = ArrayList<HomeTabItem>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.fg_index_rank, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewLifecycleOwner.lifecycleScope.launch {
			val body = runCatching { ServiceLocator.create(HomeApi::class.java).getDataRankIndex() }.onFailure { if (it is CancellationException) throw it }.getOrNull()
			val list = if (body?.status?.code == NetRequest.SUCCESS_CODE) body.result?.tabs.orEmpty() else emptyList()
			showTabs(view, list.filter { pageOf(it) != null })
		}
	}

	private fun showTabs(view: View, list: List<HomeTabItem>) {
		tabs.clear()
		tabs.addAll(list)
		val pager = view.findViewById<ViewPager>(R.id.viewPager) ?: return
		pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			override fun getCount(): Int = tabs.size

			override fun getItem(position: Int): Fragment = pageOf(tabs[position])!!

			override fun getPageTitle(position: Int): CharSequence = tabs[position].name ?: ""
		}
		view.findViewById<XTabLayout>(R.id.tabLayout)?.setupWithViewPager(pager)
	}

	/** The page of a tab by its code; null for a code this board does not know. */
	private fun pageOf(tab: HomeTabItem): Fragment? = when (tab.code) {
		"topic" -> material(1)
		"hotWord" -> material(2)
		"music" -> material(3)
		"monitor" -> MonitorFragment().apply { arguments = bundleOf("fromType" to 1, "keywords" to "") }
		else -> null
	}

	private fun material(category: Int) = MaterialFragment().apply { arguments = bundleOf("fromType" to 1, "category" to category) }
}
