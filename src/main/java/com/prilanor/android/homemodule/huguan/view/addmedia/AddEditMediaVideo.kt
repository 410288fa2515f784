package com.prilanor.android.homemodule.huguan.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.common.isShow
import app.common.onSafeClickOnly
import com.prilanor.android.homemodule.huguan.view.PlatformSelectChangedListener
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.isShowArticleView
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem

/**
 * [添加媒体平台]-作品(视频链接)节点: the link rows of [AddEditMediaBox] and a button adding a row;
 * shown only for platforms whose accounts carry works.
 */
class AddEditMediaVideo @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), IAddMediaComponentTask<HGMediaAccountItem>, PlatformSelectChangedListener {

	private val box = AddEditMediaBox(context)

	init {
		orientation = VERTICAL
		addView(box)
		val add = TextView(context)
		add.text = "+ 添加视频链接"
		addView(add)
		add.onSafeClickOnly { box.tryAddNewMediaInputView() }
		isShow(false)
	}

	/** Removes the row of the work whose deletion the server confirmed. */
	fun removeChild(id: String?) {
		if (!id.isNullOrEmpty()) box.deleteById(id)
	}

	override fun initView(context: IAddMediaContext) = box.initView(context)

	override fun setData(data: HGMediaAccountItem?) = box.setData(data)

	override suspend fun fillParams(map: MutableMap<String, String>) = box.fillParams(map)

	override fun checkEmpty(): Boolean = box.checkEmpty()

	override fun onChanged(item: HuguanPlatformBeanItem?) {
		isShow(isShowArticleView(item))
	}
}
