package com.prilanor.android.homemodule.huguan.view.addmedia

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.common.onSafeClickOnly
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem

/**
 * [添加媒体平台]-平台选择节点: one choice per platform of the list; choosing one tells the page
 * (IAddMediaContext.platformIdSelectChanged). An edited account's own platform (platformInfo) or an id
 * given to [setSelectById] is chosen once the list is there.
 */
class AddPlatformTaskView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), IAddMediaComponentTask<HGMediaAccountItem> {

	private var addContext: IAddMediaContext? = null
	private var platforms: List<HuguanPlatformBeanItem> = emptyList()
	private var pendingId: String? = null
	private var selected: HuguanPlatformBeanItem? = null

	init {
		orientation = HORIZONTAL
	}

	override fun initView(context: IAddMediaContext) {
		addContext = context
	}

	override fun setData(data: HGMediaAccountItem?) {
		data?.platformInfo?.id?.let { setSelectById(it) }
		val list = data?.platformList?.list ?: return
		platforms = list
		removeAllViews()
		for (item in list) {
			val tv = TextView(context)
			tv.text = item.name ?: item.platformName
			tv.setPadding(24, 12, 24, 12)
			tv.onSafeClickOnly { select(item) }
			addView(tv)
		}
		val id = pendingId ?: data.platformList?.checkedId?.takeIf { it > 0 }?.toString()
		val first = list.firstOrNull { it.id == id } ?: list.firstOrNull()
		if (first != null) select(first)
	}

	/** Chooses the platform with [id] now, or when the list arrives. */
	fun setSelectById(id: String?) {
		pendingId = id
		platforms.firstOrNull { it.id == id }?.let { select(it) }
	}

	private fun select(item: HuguanPlatformBeanItem) {
		selected = item
		for (i in 0 until childCount) {
			(getChildAt(i) as? TextView)?.setTextColor(if (platforms.getOrNull(i) == item) Color.RED else Color.DKGRAY)
		}
		addContext?.platformIdSelectChanged(item)
	}

	override suspend fun fillParams(map: MutableMap<String, String>) {
		selected?.id?.let { map["platformId"] = it }
	}

	override fun checkEmpty(): Boolean = selected != null
}
