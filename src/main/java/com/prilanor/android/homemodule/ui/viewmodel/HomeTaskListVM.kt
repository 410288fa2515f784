/*
 * Fetches the home setting info and, when it holds a newest task id, hands that id to
 * UserLocalCache to reset the task queue and refresh the submission tab. Request failures are
 * ignored.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.Log
import app.common2.UserLocalCache
import common.service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.ServiceLocator

class HomeTaskListVM : JetPackBaseViewModel() {

    private val apiCommon: CommonService by lazy {
        ServiceLocator.getInstance().create(CommonService::class.java)
    }


    fun getTouGaoData(){

        launchRequest({
            apiCommon.fetchHomeSettingInfo(0)
        }, { code, s ->
        }, {
                // A null response or a null id skips both cache calls.
                if(it?.newestTaskId != null){
                    Log.i("tougao_tag","homefragment newestTaskId :  "+ it?.newestTaskId)
                    UserLocalCache.resetTaskQueue(it?.newestTaskId)
                    UserLocalCache.tryRefreshTougaoTab(null,it?.newestTaskId)
                }
            })
    }


}
