/*
 * Fetches share info for a poster business code and optional id, then shows it in a
 * PosterShareDialog. When the user is not logged in, it routes to the login screen instead.
 */
package app.home.extension

import androidx.lifecycle.lifecycleScope
import com.prilanor.android.homemodule.dialog.PosterShareDialog
import com.prilanor.android.ibase.base.BaseActivity
import app.charge.ChargeManager
import common.service.CommonService
import service.ServiceLocator
import net.NetRequest
import router.AppRouter

/**
 * 分享卡片
 */

fun BaseActivity.sharePoster(bizCode: PosterBizCode, id: String? = null) {
    if (ChargeManager.instance.isLogin()) {
        // The request is bound to the activity's lifecycleScope, and a null result shows no
        // dialog.
        NetRequest.async(lifecycleScope, {
            ServiceLocator.getInstance()[CommonService::class.java].getShareInfo(
                bizCode.code,
                id
            )
        }, onSuccess = {
            it?.let { data ->
                PosterShareDialog.Companion().newInstance().setShareData(data, null).show(this@sharePoster)
            }
        })
    } else {
        //未登录 则跳转登录
        AppRouter.instance.switchByNativePath("/login/loginActivity")
    }
}
