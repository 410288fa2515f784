package com.prilanor.android.homemodule.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActVideoListBinding
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory

/**
 * An influencer's videos (host of [StarVideoActVM]): the influencer's id comes as the extra
 * "douyinUserId"; sorting, the all/promotion switch and a tap on a video are the view model's.
 */
@Route(path = "/starVideo/index", extras = 10000)
class StarVideoActivity : BaseListMvvmActivity<ActVideoListBinding, StarVideoActVM>() {
	override fun getLayout(): Int = R.layout.act_video_list

	override fun getViewModelClass(): Class<StarVideoActVM> = StarVideoActVM::class.java

	override fun onCreate(savedInstanceState: Bundle?) {
		// The id is in place before the view model's first load, which runs as the screen is made.
		ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(StarVideoActVM::class.java)
			.mDouYinId.set(intent?.getStringExtra("douyinUserId") ?: "")
		super.onCreate(savedInstanceState)
	}
}
