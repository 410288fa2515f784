package com.prilanor.android.share.bean

/** What a share carries: its type, title, description, image part and link. */
data class ShareData(
	val shareType: Int = 0,
	val title: String? = null,
	val description: String? = null,
	val imageShare: ImageShareData? = null,
	val url: String? = null
) {
	/** Java form of the defaults: a set bit of [mask] (1, 2, 4, 8, 16 in parameter order) takes that parameter's default. */
	constructor(shareType: Int, title: String?, description: String?, imageShare: ImageShareData?, url: String?, mask: Int, marker: Any?) : this(
		if (mask and 1 != 0) 0 else shareType,
		if (mask and 2 != 0) null else title,
		if (mask and 4 != 0) null else description,
		if (mask and 8 != 0) null else imageShare,
		if (mask and 16 != 0) null else url
	)
}
