/*
 * Fetches a class order's or a refund's details into LiveData and submits refund requests. Each
 * request shows a loading indicator and hides it on both failure and success. A successful refund
 * application opens the refund status page with the new refund number, then calls finish.
 */
package com.prilanor.android.homemodule.training.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import app.common.toFormBody
import training.TrainingApi as TrainingClassService
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import router.AppRouter
import service.ServiceLocator

class TrainingRefundViewModel : JetPackBaseViewModel() {

    var orderNo: String = ""
    var refundNo:String = ""
    val detailBean: MutableLiveData<ClassOrderDetailBean> = liveDataOf<ClassOrderDetailBean>()
    val refundDetailBean: MutableLiveData<ClassRefundDetailBean> = liveDataOf<ClassRefundDetailBean>()
    private val api: TrainingClassService by lazy { ServiceLocator.get().get(TrainingClassService::class.java) }

    fun orderDetail(orderNo:String){
        showLoading()
        launch({api.getClassOrderDetail(orderNo)},
            {code,msg-> hideLoading()},
            {
                hideLoading()
                detailBean.value = it
            }
        )
    }

    fun refundDetail(refundNo:String){
        showLoading()
        launch({api.getClassRefundDetail(refundNo)},
            {code,msg-> hideLoading()},
            {
                hideLoading()
                refundDetailBean.value = it
            }
        )
    }


    fun applyRefund(orderNo: String, reason: String) {
        showLoading()
        // Sent as the form fields orderNo and reason.
        val body = hashMapOf("orderNo" to orderNo, "reason" to reason)
        launch({ api.applyClassRefund(body.toFormBody()) },
            { code, msg -> hideLoading() },
            {
                hideLoading()
                with(Bundle()) {
                    // A null response puts a null refundNo into the bundle.
                    putString("refundNo",it?.refundNo)
                    AppRouter.navigate("/training/classRefundStatus", this)
                    // Called after navigate, so the status page is requested before finish runs.
                    this@TrainingRefundViewModel.finish()
                }
            }
        )
    }
}
