package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.view.View
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar

/**
 * Screen base: sets [getContentViewLayoutRes] as the content, takes [useQDActionBar] as its action
 * bar (titled with [returnActionBarTitle]), then runs [initViewModel] and [afterOnCreate].
 */
abstract class JetPackBaseActivity : BaseActivity() {
	private val viewCache = HashMap<Int, View?>()

	abstract fun getContentViewLayoutRes(): Int

	/** The screen's title in its action bar; empty leaves the layout's own. */
	open fun returnActionBarTitle(): String = ""

	/** The action bar in the layout, or null to use the layout's action_bar_* views. */
	open fun useQDActionBar(): QDActionBar? = null

	/** Makes the screen's view model; the base has none. */
	open fun initViewModel() {}

	open fun afterOnCreate() {}

	/** Runs when the screen is leaving for good (paused while finishing). */
	open fun onFinishing() {}

	override fun onPause() {
		super.onPause()
		if (isFinishing) onFinishing()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// BaseActivity finishes the screen when the process was restarted; it goes back to the splash.
		if (isFinishing) return
		setContentView(getContentViewLayoutRes())
		initViewModel()
		afterOnCreate()
	}

	override fun getDefaultActionBar(): QDActionBar? = useQDActionBar()

	override fun setActionBarTitle() {
		val title = returnActionBarTitle()
		if (title.isNotEmpty()) setActionBarTitleText(title)
	}

	/** The view with [resId] in the content, looked up once and cached. */
	open fun findViewCached(resId: Int): View? =
		viewCache[resId] ?: findViewById<View>(resId)?.also { viewCache[resId] = it }

	open fun clearFindViewCache() {
		viewCache.clear()
	}

	open fun findCachedView(resId: Int): View? = findViewCached(resId)

	open fun findCachedViewById(resId: Int): View? = findViewCached(resId)

	open fun findView(resId: Int): View? = findViewCached(resId)

	open fun getView(resId: Int): View? = findViewCached(resId)

	open fun clearViewCache() = clearFindViewCache()

	open fun clearFindViewByIdCache() = clearFindViewCache()

	open fun clearCachedViews() = clearFindViewCache()

	/** Dark status bar icons, for a page whose status bar is light. */
	open fun applyStatusBarStyle() = setStatusBarDarkFont(true)
}
