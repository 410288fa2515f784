/*
 * Exposes account info and the bind result to observers through LiveData, filled by requests to
 * MineService. checkPhoneVerify asks CommonService for a phone check and, on success, opens a
 * verification dialog for the phone in accountInfo. So getAccountInfo should finish before
 * checkPhoneVerify, or no dialog appears.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import common.service.CommonService
import com.prilanor.android.common.dialog.PhoneSafetyVerificationDialog
import service.ServiceLocator
import util.Foreground
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.AccountInfoBean

class MyAccountVM : JetPackBaseViewModel() {

    val accountInfo = MutableLiveData<AccountInfoBean>()

    val isBindWeiXin = MutableLiveData<Boolean>()

    val service: MineService by lazy {
        ServiceLocator.getInstance().getService(MineService::class.java)
    }
    private val commonService: CommonService by lazy {
        ServiceLocator.getInstance().getService(CommonService::class.java)
    }

    private fun showVerifyDialog(title: String?) {
        // With no loaded accountInfo or a null realPhone, nothing is shown.
        accountInfo.value?.realPhone?.let {
            val verificationDialog = PhoneSafetyVerificationDialog.newInstance(it, title, 1)
            verificationDialog.phoneSafetyCallback = PhoneVerifyDialogCallback(it)
            verificationDialog.show(Foreground.get().curActivity!!, "safety_verification")
        }
    }

    fun checkPhoneVerify() {
        netRequest<com.prilanor.android.common.bean.PhoneVerifyResultBean>(false) {
            onRequest {
                commonService.phoneEqualsVerify(null, 1, 1)
            }
            onSuccess({
                showVerifyDialog(it?.title)
            })
            // A failure with code 15002 opens a dialog; any other code shows a toast.
            onError(ErrorDialogAction)
        }
    }

    /**
     * 绑定微信
     */
    fun bindWeiXin(code: String) {
        showLoading()
        // Both callbacks dismiss the loading shown above. isBindWeiXin is only ever set to true,
        // on success.
        request({service.bindWeiXin(code)},
            { _, _ ->

                dismissLoading()
            }, {

                dismissLoading()
                isBindWeiXin.value = true
            })
    }




    fun getAccountInfo() {
        showLoading()
        // On error, accountInfo keeps its earlier value.
        request({ service.accountInfo() }, { _, _ ->
            dismissLoading()
        }, {
            dismissLoading()
            accountInfo.value = it
        })
    }


}
