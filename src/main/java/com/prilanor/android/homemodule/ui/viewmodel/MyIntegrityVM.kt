package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.network.IntegrityApi
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator

/**
 * My integrity score: the selected month (yyyyMM), its scores and ranks, the breakdown of a score
 * and the page's banner.
 */
class MyIntegrityVM : JetPackBaseViewModel() {
	private val api: IntegrityApi by lazy { ServiceLocator.create(IntegrityApi::class.java) }

	var selectedMonth: String = ""

	val detailData = MutableLiveData<IntegrityDetailCommonBean>()
	val bannerData = MutableLiveData<HomeSectionData>()
	val constituteData = MutableLiveData<IntegrityConstituteListBean>()

	/** Scores and ranks of [month]. */
	fun loadDetail(month: String?) {
		launchRequest({ api.getDetailCommon(month) }) { detailData.value = it }
	}

	/** The breakdown of [month]'s score: [type] 1 the month's, 2 the total. */
	fun loadConstitute(month: String?, type: Int) {
		launchRequest({ api.getConstitute(month, type) }) { it?.let { constituteData.value = it } }
	}

	/** The banner; without one the page hides it. */
	fun loadBanner() {
		launchRequest({ api.getBanners() }, { _, _ -> bannerData.value = null }) { bannerData.value = it }
	}
}
