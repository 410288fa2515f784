/*
 * Drives an order confirmation screen: each method starts one request through launchRequest and
 * publishes its result to a LiveData the view observes. Confirm and submit show a loading
 * indicator and dismiss it in both the failure and success callbacks. The coin exchange and
 * init-data calls show no indicator.
 */
package com.prilanor.android.homemodule.classmall.viewmodel

import common.service.CommonService
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.classmall.service.ClassMallService
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.common.liveDataOf
import app.common.toFormBody
import service.ServiceLocator
import toast.ToastManager

class OrderConfirmViewModel : JetPackBaseViewModel() {

    /**
     * Created lazily on first use and then reused by every call that goes through api.
     */
    private val api by lazy { ServiceLocator.getInstance().create(ClassMallService::class.java) }

    var preOrderNo: String = ""

    /** The course the order is for; reselecting goes back to it. */
    var classId: String = ""

    /** Back to the course [classId] to choose again; this page closes. */
    fun reselectClass(classId: String) {
        // The detail page receives the id under the key "courseId".
        startActivity("/classmall/classDetail", android.os.Bundle().apply { putString("courseId", classId) })
        finish()
    }


    /**
     * 确认订单接口
     */
    val confirmListBean = liveDataOf<ConfirmListBean>()

    fun getConfirmList(preOrderNo:String) {
        showLoading()
        // Only success writes confirmListBean, so a failure leaves the previous value in place.
        launchRequest({ api.confirmList(preOrderNo) }, { _, _ ->
            dismissLoading()
        }, {
            dismissLoading()
            confirmListBean.value = it
        })
    }


    /**
     * 提交订单
     */
    val submitOrderBean = liveDataOf<SubmitOrderBean>()
    fun submit(preOrderNo: String,type:Int) {
        // Both values are sent as strings, so type 1 is sent as "1".
        val params = hashMapOf("preOrderNo" to preOrderNo, "type" to type.toString())
        showLoading()
        launchRequest({
            api.submitOrder(params.toFormBody())
        }, { _, _ ->
            dismissLoading()
        }, {
            dismissLoading()
            submitOrderBean.value = it
        })
    }

    //现金兑换余额
    var successGetCoinData = liveDataOf<Boolean>()
    fun getQbCoin(coin: String, rate: Double) {
        launchRequest({
            ServiceLocator.getInstance().create(CommonService::class.java).exchangeCoin(coin, rate)
        }, { _, _ -> ToastManager.instance.show("现金兑换金币失败") }, {
            successGetCoinData.value = true
        })
    }


    //获取兑换初始化数据
    var initData = liveDataOf<Pair<ExchangeInitInfoCommon?,String>>()
    fun getInitData(data:String) {
        launchRequest({
            ServiceLocator.getInstance().create(CommonService::class.java).getExchangeInfo(2)
        }) {
            // data is not sent to the server. It is returned alongside the response, so
            // getInitData("x") publishes Pair(info, "x").
            initData.value = Pair(it,data)
        }
    }
}
