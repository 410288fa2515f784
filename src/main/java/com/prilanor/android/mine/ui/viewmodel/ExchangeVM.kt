/*
 * Loads exchange index data into indexData once the model is created, and submits score-balance
 * exchanges through MineService. exchange ignores null or empty input and shows request failures
 * as toasts. On success, isSuccess picks the dialog: 1 offers a way to the wallet, 2 shows only an
 * acknowledgement, and any other value shows nothing.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.BalanceIndexBean
import com.prilanor.android.uikit.dialog.*
import app.mine.service.MineService
import service.ServiceLocator
import util.Foreground
import toast.ToastManager

class ExchangeVM : JetPackBaseViewModel() {


    val indexData = MutableLiveData<BalanceIndexBean>()


    override fun afterOnCreate() {
        super.afterOnCreate()
        fetchIndexData()
    }

    fun exchange(scoreBalance: String?) {
        // The null check here is what makes the `!!` in the request block hold.
        if (TextUtils.isEmpty(scoreBalance)) {
            return
        }

        launchRequest({
            ServiceLocator.get()
                .create(MineService::class.java)
                .exchange(scoreBalance!!)
        }, false, { errorCode, message ->

            ToastManager.show(message)

        }, successBlock@{
            // A null result ends the success path silently.
            if (it == null) return@successBlock
            if (it.isSuccess == 1) {
                // The Long colour literal is converted to Int for the textColor parameter.
                QDCommonCenterDialog()
                    .title(it.title)
                    .content(it.subTitle, textColor = 0xFF5E5E5E.toInt())
                    .leftButton("关闭")
                    .rightButton("去我的钱包") dialog@{ _, _ ->
                        finish()
                        // Closes this screen, then posts the current time under the
                        // mine_refresh_wallet key for any subscribers.
                        LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
                    }.show(Foreground.get().curActivity!!)


            } else if (it.isSuccess == 2) {
                // The single button's callback does nothing beyond returning.
                QDCommonCenterDialog()
                    .title(it.title)
                    .content(it.subTitle, textColor = 0xFF5E5E5E.toInt())
                    .leftButton("我知道了") dialog@{ _, _ ->
                        return@dialog
                    }.show(Foreground.get().curActivity!!)

            }
        })


    }

    private fun fetchIndexData() {
        // indexData is passed as the target for the exchangeIndex result.
        launchToLiveData({
            ServiceLocator.get()
                .create(MineService::class.java)
                .exchangeIndex()

        }, indexData)
    }


}
