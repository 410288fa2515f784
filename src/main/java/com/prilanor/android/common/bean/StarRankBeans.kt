package com.prilanor.android.common.bean

import androidx.databinding.ObservableBoolean

/** A menu entry of the star rank; [type] selects its categories. */
data class StarMenu(val type: Int = 0, val id: String? = null, val name: String? = null)

/** A category tab of the star rank; [isSelect] marks the selected tab. */
class StarCategory {
	val isSelect = ObservableBoolean(false)
	var id: String? = null
	var name: String? = null
}

/** The star rank's menu entries. */
data class StarMenuResp(val list: List<StarMenu>? = null)

/** A page of the star rank with what sharing it carries (image, title, text, mini program path). */
data class StarRankListResp(
	val image: String? = null,
	val title: String? = null,
	val content: String? = null,
	val miniAppPath: String? = null,
	val updateTime: String? = null,
	val list: List<Map<String, Any?>>? = null
)
