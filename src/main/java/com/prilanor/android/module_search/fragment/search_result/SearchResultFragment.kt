package com.prilanor.android.module_search.fragment.search_result

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.prilanor.android.R
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean

/** The results of a global search for the keyword in the arguments ([KEYWORD]): one tab per [SEARCH_TYPE], the first loaded at start. */
class SearchResultFragment : BaseMvvmFragment<ViewDataBinding, SearchResultViewModel>() {
	override fun getLayout() = R.layout.fragment_search_result

	override fun getViewModelClass() = SearchResultViewModel::class.java

	private val keyword: String
		get() = arguments?.getString(KEYWORD).orEmpty()

	override fun afterOnCreate() {
		val tabs = requireView().findViewById<LinearLayout>(R.id.search_result_tabs) ?: return
		for (type in SEARCH_TYPE.values()) {
			tabs.addView(TextView(requireContext()).apply {
				text = type.title
				setPadding(24, 12, 24, 12)
				setOnClickListener { viewModel?.search(keyword, type) }
			})
		}
		viewModel?.search(keyword, SEARCH_TYPE.values()[0])
	}

	/** Marks the tab [dataIndex] selected and shows [data] in its page. */
	fun createTabFragment(dataIndex: Int, data: SearchResultBean?) {
		val tabs = view?.findViewById<LinearLayout>(R.id.search_result_tabs) ?: return
		for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == dataIndex
		val titles = ArrayList(data?.list.orEmpty().map { it.title.orEmpty() })
		childFragmentManager.beginTransaction().replace(R.id.search_result_page, SearchResultTabFragment.newInstance(titles)).commit()
	}

	/** Shows the empty view for [type] in place of the results page when [isShow]. */
	fun showEmpty(isShow: Boolean, type: SEARCH_TYPE?) {
		val root = view ?: return
		root.findViewById<TextView>(R.id.search_result_empty)?.apply {
			text = getString(R.string.search_result_empty, type?.title.orEmpty())
			visibility = if (isShow) View.VISIBLE else View.GONE
		}
		root.findViewById<View>(R.id.search_result_page)?.visibility = if (isShow) View.GONE else View.VISIBLE
	}

	companion object {
		const val KEYWORD = "keyword"
	}
}
