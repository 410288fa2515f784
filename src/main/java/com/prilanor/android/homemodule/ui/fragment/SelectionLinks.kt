package com.prilanor.android.homemodule.ui.fragment

import account.UserManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.widget.TextView
import router.AppRouter

/** Lets a click through unless another came less than [GAP] ms before. */
object ClickUtil {
	private const val GAP = 500L
	private var last = 0L

	@JvmStatic
	fun canClick(): Boolean {
		val now = SystemClock.elapsedRealtime()
		if (now - last < GAP) return false
		last = now
		return true
	}
}

object LoginHelper {
	/** Whether a user is logged in. */
	@JvmStatic
	val isLogin: Boolean get() = UserManager.isLogin()
}

/** The task hall. */
object TaskActivity {
	@JvmStatic
	fun newInstance(context: Context) = AppRouter.navigate(context, "/task/list")
}

/** The selection search: its key word input page. */
class SearchActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppRouter.navigate(this, "/selection/searchHistory")
		finish()
	}
}

/** One goods item of the selection, named by [GOOD_ID]. */
class CommodityDetailsActivity : Activity() {
	companion object {
		const val GOOD_ID = "good_id"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(TextView(this).apply { text = intent.getStringExtra(GOOD_ID).orEmpty() })
	}
}
