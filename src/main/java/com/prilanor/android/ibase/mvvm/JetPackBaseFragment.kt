package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: inflates [getRootViewLayout] once and keeps the view, so a fragment whose view is
 * recreated gets the same views back ([hasRootViewMethod] runs then); on the first creation it runs
 * [initViewModel], [afterLayoutInflate], [afterOnCreateView] and [afterOnCreate], in that order, once
 * the view is attached to the fragment.
 */
abstract class JetPackBaseFragment : Fragment() {
	private var root: View? = null
	private var viewReused = false
	private val viewCache = HashMap<Int, View?>()

	abstract fun getRootViewLayout(): Int

	/** The inflated layout; it stays the same for the fragment's whole life. */
	val rootView: View
		get() = root!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		root?.let {
			viewReused = true
			(it.parent as? ViewGroup)?.removeView(it)
			return it
		}
		viewReused = false
		return inflater.inflate(getRootViewLayout(), container, false).also { root = it }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (viewReused) {
			hasRootViewMethod()
			return
		}
		initViewModel()
		afterLayoutInflate()
		afterOnCreateView()
		afterOnCreate()
	}

	/** Makes the fragment's view model; the base has none. */
	open fun initViewModel() {}

	/** Runs when a recreated view reuses the kept layout instead of the first-creation steps. */
	open fun hasRootViewMethod() {}

	/** Runs right after the layout is inflated, before [afterOnCreateView]. */
	open fun afterLayoutInflate() {}

	open fun afterOnCreateView() {}

	open fun afterOnCreate() {}

	/** Shows the host screen's loading dialog with [msg]. */
	fun showLoadingDialog(msg: String) {
		(activity as? com.prilanor.android.ibase.base.BaseActivity)?.showLoadingDialog(msg)
	}

	fun dismissLoadingDialog() {
		(activity as? com.prilanor.android.ibase.base.BaseActivity)?.dismissLoadingDialog()
	}

	fun showLoading(msg: String) = showLoadingDialog(msg)

	fun hideLoading() = dismissLoadingDialog()

	/** The view with [resId] in the layout, looked up once and cached. */
	open fun findViewCached(resId: Int): View? =
		viewCache[resId] ?: (root ?: view)?.findViewById<View>(resId)?.also { viewCache[resId] = it }

	open fun clearFindViewCache() {
		viewCache.clear()
	}

	open fun findCachedView(resId: Int): View? = findViewCached(resId)

	open fun findCachedViewById(resId: Int): View? = findViewCached(resId)

	open fun findViewById2(resId: Int): View? = findViewCached(resId)

	open fun clearViewCache() = clearFindViewCache()

	open fun clearFindViewByIdCache() = clearFindViewCache()
}
