package app.share.platform

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.IShareRouter
import com.umeng.socialize.UMShareAPI

/** The share module's service that BaseActivity hands its activity results to: they go on to the share SDK. */
@Route(path = "/shareModel/activityResult")
class ShareActivityResultRouter : IShareRouter {
	private var context: Context? = null

	override fun init(context: Context?) {
		this.context = context
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		context?.let { UMShareAPI.get(it).onActivityResult(requestCode, resultCode, data) }
	}
}
