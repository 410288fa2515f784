package com.prilanor.android.homemodule.huguan.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.common.onSafeClickOnly
import com.google.gson.Gson
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import image.ImageLoader
import photopicker.PhotoResult
import photopicker.PhotoSelectedCallback
import photopicker.PickerSupport
import toast.ToastManager
import upload.Uploader

/**
 * [添加媒体平台]-截图节点: homepage screenshots picked from the album, uploaded to COS, and sent as
 * imageList (their addresses, a JSON array).
 */
class AddEditMediaUploadImg @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), IAddMediaComponentTask<HGMediaAccountItem> {

	companion object {
		const val MAX_IMAGE_COUNT = 3
	}

	private val images = ArrayList<String>()
	private val add = TextView(context)

	init {
		orientation = HORIZONTAL
		add.text = "+ 上传主页截图"
		addView(add)
		add.onSafeClickOnly {
			if (images.size >= MAX_IMAGE_COUNT) {
				ToastManager.show("最多上传${MAX_IMAGE_COUNT}张截图")
			} else {
				PickerSupport.pick(context, MAX_IMAGE_COUNT - images.size, object : PhotoSelectedCallback {
					override fun onCancel() {}

					override fun onResult(list: List<PhotoResult>?) {
						list?.forEach { p -> p.path?.let { uploadImage(it) } }
					}
				})
			}
		}
	}

	/** Uploads the picture at [path]; its address joins the screenshots once stored. */
	fun uploadImage(path: String) {
		Uploader.instance.upload(path, { ToastManager.show("上传失败，请重试") }) { result ->
			addImage(result.accessUrl)
		}
	}

	private fun addImage(url: String?) {
		if (url.isNullOrEmpty() || images.size >= MAX_IMAGE_COUNT) return
		images.add(url)
		val iv = ImageView(context)
		addView(iv, childCount - 1, LayoutParams(160, 160))
		ImageLoader.load(iv, url, context)
	}

	override fun initView(context: IAddMediaContext) {}

	override fun setData(data: HGMediaAccountItem?) {
		data?.imageList?.forEach { addImage(it) }
	}

	override suspend fun fillParams(map: MutableMap<String, String>) {
		if (images.isNotEmpty()) map["imageList"] = Gson().toJson(images)
	}

	override fun checkEmpty(): Boolean = true
}
