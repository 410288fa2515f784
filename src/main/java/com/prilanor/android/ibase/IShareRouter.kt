package com.prilanor.android.ibase

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/** The share module's service (route "/shareModel/activityResult"): it gets the screens' activity results. */
interface IShareRouter : IProvider {
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
