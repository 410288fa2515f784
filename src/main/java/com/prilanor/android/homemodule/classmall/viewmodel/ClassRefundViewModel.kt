package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import course.api.CourseApi
import service.ServiceLocator
import toast.ToastManager

/** The course refund form: the order to refund and the application of its refund. */
class ClassRefundViewModel : JetPackBaseViewModel() {
	private val api: CourseApi by lazy { ServiceLocator.get().get(CourseApi::class.java) }
	private var orderNo: String = ""
	private val orderDetail: MutableLiveData<ClassOrderDetailBean> = liveDataOf()

	fun getOrderNo(): String = orderNo

	fun setOrderNo(orderNo: String) {
		this.orderNo = orderNo
	}

	fun getOrderDetail(): MutableLiveData<ClassOrderDetailBean> = orderDetail

	fun loadOrderDetail(orderNo: String) {
		showLoading()
		request({ api.getOrderDetail(orderNo) }, { _, _ -> hideLoading() }) {
			hideLoading()
			orderDetail.value = it
		}
	}

	/** Applies for the refund with [reason]; once accepted the form closes. */
	fun submitRefund(orderNo: String, reason: String) {
		showLoading()
		request({ api.applyRefund(orderNo, reason) }, { _, _ -> hideLoading() }) {
			hideLoading()
			ToastManager.showToast("退款申请已提交")
			finish()
		}
	}
}
