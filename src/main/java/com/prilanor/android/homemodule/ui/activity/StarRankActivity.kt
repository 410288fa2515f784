package com.prilanor.android.homemodule.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiEndpoints
import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import router.AppRouter

/**
 * The influencer rank (host of [StarRankActVM]): the menu, the category tabs, the selected category's
 * rank, its rules, and "我要上榜" (share to WeChat).
 */
@Route(path = "/starRank/index", extras = 10000)
class StarRankActivity : BaseMvvmActivity<ViewDataBinding, StarRankActVM>() {
	override fun getLayout(): Int = R.layout.act_star_rank

	override fun getViewModelClass(): Class<StarRankActVM> = StarRankActVM::class.java

	override fun afterOnCreate() {
		super.afterOnCreate()
		val vm = viewModel ?: return
		findViewById<RecyclerView>(R.id.rvStarTabs).apply {
			layoutManager = LinearLayoutManager(this@StarRankActivity, RecyclerView.HORIZONTAL, false)
			adapter = BindingRecyclerViewAdapter<StarCategory>().apply {
				setItemBinding(ItemBinding.of(vm.tabBinding))
				setItems(vm.tabList)
			}
		}
		findViewById<View>(R.id.tvStarMore).setOnClickListener { vm.showPop() }
		findViewById<View>(R.id.tvStarRule).setOnClickListener { vm.toStarRules() }
		findViewById<View>(R.id.tvStarShare).setOnClickListener { vm.openShare() }
	}

	/** Carries out the view model's events ([tab] is the last selected tab). */
	fun onRankEvent(type: String, tab: Int) {
		val vm = viewModel ?: return
		when (type) {
			"star_rank_menu_init" -> {
				vm.menuId.set(vm.menuTabObs.firstOrNull()?.id ?: "")
				val menu = findViewById<LinearLayout>(R.id.llStarMenu)
				menu.removeAllViews()
				vm.menuTabObs.forEach { item ->
					menu.addView(TextView(this).apply {
						text = item.name ?: ""
						setPadding(16, 8, 16, 8)
						// A menu entry shows its categories, and the first one's rank.
						setOnClickListener {
							vm.menuId.set(item.id ?: "")
							vm.loadStarCategory(item.type)
						}
					})
				}
			}
			"star_rank_category_init" -> {
				findViewById<View>(R.id.tvStarMore).visibility = if (vm.moreMenuHide.get()) View.GONE else View.VISIBLE
				findViewById<View>(R.id.tvStarEmpty).visibility = if (vm.emptyShowObs.get()) View.VISIBLE else View.GONE
				if (vm.tabList.isNotEmpty()) vm.onViewPageSelect(0)
			}
			"star_category_pos" -> vm.tabList.getOrNull(tab)?.let { loadRank(it) }
			"star_category_pop" -> AlertDialog.Builder(this)
				.setItems(vm.tabList.map { it.name ?: "" }.toTypedArray()) { _, which -> vm.onViewPageSelect(which) }
				.show()
			"star_rule" -> AppRouter.openUrl(this, ApiEndpoints.getBaseUrl() + "app/star-rank/rule")
		}
	}

	/** A count as the server sent it; whole numbers without a fraction. */
	private fun count(value: Any?): String =
		if (value is Number && value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value?.toString() ?: ""

	/** Shows the first page of the rank of [category]. */
	private fun loadRank(category: StarCategory) {
		val vm = viewModel ?: return
		vm.categoryId.set(category.id ?: "")
		lifecycleScope.launch {
			val page = vm.request(vm.model.fetchStarRankList(1, vm.menuId.get() ?: "", vm.categoryId.get() ?: "")) ?: return@launch
			vm.updateTimeObs.set(page.updateTime ?: "")
			findViewById<TextView>(R.id.tvStarUpdateTime).text = page.updateTime ?: ""
			val rank = findViewById<LinearLayout>(R.id.llStarRank)
			rank.removeAllViews()
			page.list.orEmpty().forEachIndexed { index, row ->
				rank.addView(TextView(this@StarRankActivity).apply {
					text = "${index + 1}. ${row["nickname"] ?: ""}  ${count(row["fansCount"])}"
					// A row opens the influencer's videos.
					setOnClickListener { AppRouter.navigate(this@StarRankActivity, "/starVideo/index", Bundle().apply { putString("douyinUserId", row["douyinUserId"]?.toString() ?: "") }) }
				})
			}
		}
	}
}
