package com.prilanor.android.mine.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.R
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.mine.ui.fragment.WalletListFragment
import com.prilanor.android.uikit.common.QDActionBar

/**
 * Income records: three tabs of [WalletListFragment] (score, cash, coins). The extra "index"
 * ("1", "2" or "3") picks the tab shown first.
 */
@Route(path = "/income/index")
class IncomeActivity : BaseActivity() {
	private val tabs = intArrayOf(R.id.tvIncomeTab1, R.id.tvIncomeTab2, R.id.tvIncomeTab3)
	private var current = -1

	override fun getDefaultActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.mine_act_income)
		tabs.forEachIndexed { i, id -> findViewById<TextView>(id)!!.setOnClickListener { select(i) } }
		val index = intent.extras?.getString("index")?.toIntOrNull() ?: 1
		select((index - 1).coerceIn(0, tabs.size - 1))
	}

	override fun onStart() {
		super.onStart()
		setActionBarTitleText("收益明细")
	}

	/** The tab on show: 0 score, 1 cash, 2 coins. */
	fun currentTab(): Int = current

	private fun select(tab: Int) {
		if (tab == current) return
		current = tab
		tabs.forEachIndexed { i, id -> findViewById<TextView>(id)!!.isSelected = i == tab }
		supportFragmentManager.beginTransaction()
			.replace(R.id.flIncomeList, WalletListFragment.newInstance(tab), "income_$tab")
			.commitNow()
	}
}
