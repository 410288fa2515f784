package com.prilanor.android.module_search.fragment.search_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A search result tab's page: the titles of its results, one a row. */
class SearchResultTabFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
		for (title in arguments?.getStringArrayList(TITLES).orEmpty()) {
			list.addView(TextView(requireContext()).apply {
				text = title
				setPadding(24, 16, 24, 16)
			})
		}
		return list
	}

	companion object {
		private const val TITLES = "titles"

		fun newInstance(titles: ArrayList<String>) = SearchResultTabFragment().apply {
			arguments = Bundle().apply { putStringArrayList(TITLES, titles) }
		}
	}
}
