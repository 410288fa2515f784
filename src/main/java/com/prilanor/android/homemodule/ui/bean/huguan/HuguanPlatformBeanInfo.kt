package com.prilanor.android.homemodule.ui.bean.huguan

import java.io.Serializable

/** The platforms a self-media account can belong to. */
data class HuguanPlatformBeanInfo(
	val list: List<HuguanPlatformBeanItem>? = null,
	val checkedId: Long = 0
) : Serializable

data class HuguanPlatformBeanItem(
	val id: Long = 0,
	val name: String? = null,
	val icon: String? = null
) : Serializable
