package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.ui.bean.HuguanMallIndexBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import home.huguan.api.FollowRoomApi
import service.ServiceLocator

/** The room hall's head (FollowRoomApi.getHomeInfo). */
class HuguanHallActVM : JetPackBaseViewModel() {
    private val api by lazy { ServiceLocator.getInstance().create(FollowRoomApi::class.java) }

    val indexData = MutableLiveData<HuguanMallIndexBean>()

    /** Where the huguan button leads, as the head names it. */
    val huguanRoute: String?
        get() = indexData.value?.huguanLink

    fun loadIndexData() {
        launchRequest({ api.getHomeInfo() }) { bean ->
            bean?.let { indexData.value = it }
        }
    }
}
