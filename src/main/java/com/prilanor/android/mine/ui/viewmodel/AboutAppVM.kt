package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.common.bean.ApkDownloadBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import common.service.CommonService
import service.ServiceLocator

/** The about page's update check: the server's answer goes to [getApkDownloadInfo]. */
class AboutAppVM : JetPackBaseViewModel() {
	private val apkDownloadInfo = MutableLiveData<ApkDownloadBean>()

	fun getApkDownloadInfo(): MutableLiveData<ApkDownloadBean> = apkDownloadInfo

	fun checkUpgrade() {
		request({ ServiceLocator.getInstance().get(CommonService::class.java).checkNewVersion() }, { _, _ -> }) {
			if (it != null) apkDownloadInfo.value = it
		}
	}
}
