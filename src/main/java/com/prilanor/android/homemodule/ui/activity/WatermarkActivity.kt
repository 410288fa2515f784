package com.prilanor.android.homemodule.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import toast.ToastManager

/**
 * Watermark removal (host of [WatermarkVM]): paste or type a video link, remove the watermark, then
 * play, save, share or copy the video; a link found on the clipboard is offered on return.
 */
@Route(path = "/watermark/index", extras = 10000)
class WatermarkActivity : BaseMvvmActivity<ViewDataBinding, WatermarkVM>() {
	override fun getLayout(): Int = R.layout.act_watermark

	override fun getViewModelClass(): Class<WatermarkVM> = WatermarkVM::class.java

	override fun afterOnCreate() {
		super.afterOnCreate()
		val vm = viewModel ?: return
		val input = findViewById<EditText>(R.id.etWatermarkLink)
		val topLeft = findViewById<TextView>(R.id.tvWatermarkTopLeft)
		// The input and the view model's text follow each other.
		input.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				if (vm.textObs.get() != s.toString()) vm.textObs.set(s.toString())
				vm.afterTextChanged(s)
			}
		})
		follow(vm.textObs) { if (input.text.toString() != vm.textObs.get().orEmpty()) input.setText(vm.textObs.get().orEmpty()) }
		follow(vm.topLeftButtonText) { topLeft.text = vm.topLeftButtonText.get() }
		follow(vm.hintTextObs) {
			findViewById<TextView>(R.id.tvWatermarkHint).text = HtmlCompat.fromHtml(vm.hintTextObs.get().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
		}
		follow(vm.isShowButton) { findViewById<View>(R.id.llWatermarkButtons).visibility = visible(vm.isShowButton.get() == true) }
		follow(vm.ocrVideoVis) { findViewById<View>(R.id.tvWatermarkSource).visibility = visible(vm.ocrVideoVis.get() == true) }
		follow(vm.isStartDownload) { findViewById<View>(R.id.pbWatermarkDownload).visibility = visible(vm.isStartDownload.get() == true) }
		follow(vm.downloadProgress) { findViewById<ProgressBar>(R.id.pbWatermarkDownload).progress = vm.downloadProgress.get() ?: 0 }
		vm.showInspireData.observe(this) { ToastManager.show(it) }
		topLeft.setOnClickListener { vm.onTopLeftButtonClick() }
		findViewById<View>(R.id.tvWatermarkSubmit).setOnClickListener { vm.showWarningAlert() }
		findViewById<View>(R.id.tvWatermarkHelp).setOnClickListener { vm.onWatermarkHintClick() }
		findViewById<View>(R.id.tvWatermarkSource).setOnClickListener { vm.goOcrVideo() }
		findViewById<View>(R.id.tvWatermarkSave).setOnClickListener { vm.onDownloadClick() }
		findViewById<View>(R.id.tvWatermarkShare).setOnClickListener { vm.onShareClick() }
		findViewById<View>(R.id.tvWatermarkCopy).setOnClickListener { vm.onCopyTextClick() }
	}

	/** Plays the video without watermark. */
	fun startVideo() {
		val url = viewModel?.videoTextExtractBeanObs?.get()?.url ?: return
		findViewById<VideoView>(R.id.vvWatermarkVideo).apply {
			visibility = View.VISIBLE
			setVideoPath(url)
			start()
		}
	}

	override fun onDestroy() {
		// A task still being polled is given up with the screen.
		viewModel?.takeIf { it.isUploading }?.let {
			it.isUploading = false
			it.cancelUpload()
		}
		super.onDestroy()
	}

	private fun visible(show: Boolean) = if (show) View.VISIBLE else View.GONE

	private fun follow(field: Observable, update: () -> Unit) {
		update()
		field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
		})
	}
}
