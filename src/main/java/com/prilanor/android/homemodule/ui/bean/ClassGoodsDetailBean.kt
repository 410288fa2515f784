package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A course album shown in the class mall's home list. */
data class ClassGoodsDetailBean(
	var id: Long = 0,
	var title: String? = null,
	var coverImage: String? = null,
	var price: String? = null,
	var link: String? = null
) : Serializable
