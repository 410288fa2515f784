package com.prilanor.android.mine.ui.fragment

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory
import com.prilanor.android.ibase.mvvm.JetPackBaseFragment
import com.prilanor.android.mine.ui.viewmodel.VideoFrameTextVM
import mine.R
import util.ClipboardHelper

/**
 * Video to text: the source link ("video_source_link") and the text recognised in the video of the
 * task ("task_id"), which can be copied. Uses its screen's [VideoFrameTextVM].
 */
class VideoFrameTextFragment : JetPackBaseFragment() {
	override fun getRootViewLayout(): Int = R.layout.mine_fg_video_frame_text

	override fun afterOnCreate() {
		val vm = ViewModelProvider(requireActivity(), CustomViewModelFactory.getInstance()).get(VideoFrameTextVM::class.java)
		val text = requireView().requireViewById<TextView>(R.id.tvFrameText)
		requireView().requireViewById<TextView>(R.id.tvFrameSourceLink).text = arguments?.getString("video_source_link") ?: ""
		vm.frameText.observe(viewLifecycleOwner) { result ->
			text.text = when {
				result == null -> ""
				result.status == 2 -> result.text ?: ""
				result.status < 0 -> result.failMessage ?: ""
				else -> "识别中，请稍候"
			}
		}
		requireView().requireViewById<TextView>(R.id.tvFrameCopy).setOnClickListener {
			val result = vm.frameText.value
			if (result?.status == 2) ClipboardHelper.copy(result.text, "文案已复制")
		}
		arguments?.getString("task_id")?.takeIf { it.isNotEmpty() }?.let { vm.loadText(it) }
	}
}
