package com.prilanor.android.homemodule.ui.bean

/** The order to confirm: its courses and the amount to pay. */
data class ConfirmListBean(var preOrderNo: String? = null, var list: List<CourseDetailBean>? = null, var totalAmount: String? = null)
