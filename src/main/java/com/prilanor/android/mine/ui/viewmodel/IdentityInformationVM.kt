/*
 * Fetches the user's certification info through MineService and publishes any non-null result to
 * observers through infoBean.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import service.ServiceLocator
import app.mine.service.MineService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.CertificationInfoBean

class IdentityInformationVM : JetPackBaseViewModel() {

    /**
     * Resolves MineService from ServiceLocator, so the lookup happens only on the first read of
     * service, not when the view model is built.
     */
    private object MineServiceFactory : () -> MineService {
        override fun invoke(): MineService {
            return ServiceLocator.getInstance().get(MineService::class.java)
        }
    }
    private val serviceLazy: Lazy<MineService> = lazy(MineServiceFactory)
    private val service: MineService
        get() = serviceLazy.value

    var infoBean: MutableLiveData<CertificationInfoBean> = liveDataOf()

    fun certificationInfo(){
        request({ service.certificationInfo() },function = {
            _,_->
        }, success = {
            it?.let {
                // A null result is skipped, so observers never receive null from this call.
                infoBean.value = it
            }
        })
    }
}
