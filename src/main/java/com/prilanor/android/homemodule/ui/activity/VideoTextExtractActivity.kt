package com.prilanor.android.homemodule.ui.activity

import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBinding
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity

/** Video text extract (host of [VideoTextExtractVm]): paste a video link, get its text, copy it. */
@Route(path = "/videoTextExtract/index", extras = 10000)
class VideoTextExtractActivity : BaseMvvmActivity<ActivityVideoTextExtractBinding, VideoTextExtractVm>() {
	override fun getLayout(): Int = R.layout.activity_video_text_extract

	override fun getViewModelClass(): Class<VideoTextExtractVm> = VideoTextExtractVm::class.java

	override fun afterOnCreate() {
		super.afterOnCreate()
		binding?.actionBar?.actionBarTitle?.text = "视频提取文案"
		binding?.actionBar?.actionBarArrows?.setOnClickListener { finish() }
	}
}
