package com.prilanor.android.homemodule.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBinding
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory

/**
 * A video's play-count alert settings (host of [VideoMonitorViewModel]): extras "monitorId" (empty
 * for a new alert), "awemeId" (the video) and "isPublishType" ("1" for the publisher's own video,
 * which adds the play-count row).
 */
@Route(path = "/videoRemind/index", extras = 10000)
class VideoMonitorActivity : BaseMvvmActivity<ActivityMonitorVideoBinding, VideoMonitorViewModel>() {
	override fun getLayout(): Int = R.layout.activity_monitor_video

	override fun getViewModelClass(): Class<VideoMonitorViewModel> = VideoMonitorViewModel::class.java

	override fun onCreate(savedInstanceState: Bundle?) {
		// The ids are in place before the view model reads the monitor, which it does as the screen is made.
		ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(VideoMonitorViewModel::class.java).apply {
			monitorId = intent?.getStringExtra("monitorId") ?: ""
			awemeId = intent?.getStringExtra("awemeId") ?: ""
			isPublishType.set(intent?.getStringExtra("isPublishType").let { it == "1" || it == "true" })
		}
		super.onCreate(savedInstanceState)
	}

	override fun afterOnCreate() {
		super.afterOnCreate()
		findViewById<TextView>(R.id.action_bar_title)?.text = "视频提醒"
		findViewById<android.view.View>(R.id.action_bar_arrows)?.setOnClickListener { finish() }
	}
}
