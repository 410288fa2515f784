/*
 * Shows the signed-in user's name, avatar, wallet balances, role badge and invite code before
 * account deletion, and routes either back home or on to the deletion confirmation screen.
 * onCreate inflates the layout, reads the warning text from the intent, wires both buttons, then
 * starts two independent network loads on a main-thread coroutine scope. Each load fetches on the
 * IO dispatcher and fills its own views on Main. onDestroy cancels that scope. The warning text is
 * only carried through to the confirmation route.
 */
package com.prilanor.android.mine.ui.activity.logoff

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import bridge.AppIBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.CommissionRoleDetail
import com.prilanor.android.mine.ui.bean.MineInfoBean
import com.prilanor.android.mine.ui.bean.WalletIndexBean
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.common.onSafeClickOnly
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mine.R
import service.ServiceLocator
import router.AppRouter
import app.mine.service.MineService

/**
 * Other screens open this one by this route path, and it opens the confirmation screen by a
 * sibling path under /logoff.
 */
@Route(path = "/logoff/LogoffAccount")
class LogoffAccountActivity : BaseActivity() {
    /**
     * The action bar comes from the inflated layout, so it is only found after setContentView; its
     * title is set in onStart.
     */
    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    /**
     * Set from the "logoff_warning" extra and forwarded unchanged to the confirmation route; it
     * stays empty when the extra is absent.
     */
    var logoffWarning = ""

    /**
     * Both loads run in this scope, so cancelling it in onDestroy stops pending requests from
     * touching views after the activity is gone.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_logoff_account)
        // The lookups here need setContentView to run first; otherwise findViewById returns null
        // and the !! throws.
        findViewById<TextView>(R.id.name)!!.text = AppIBridge.getUserName()
        ImageLoader.loadWithPlaceholder(findViewById<RoundedImageView>(R.id.rivAvatar), AppIBridge.getAvatar(), R.drawable.place_214_214_4px, this)
        initBundle()
        initClickListener()
        // The two requests run concurrently, and a failure in one does not stop the other from
        // filling its views.
        getBalanceInfo()
        getUserInfo()
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitleText("注销账号")
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     *  钱包余额
     */
    private fun getBalanceInfo() {
        scope.launch {
            try {
                // The service call runs on the IO dispatcher, and the coroutine resumes with its
                // response before touching any view.
                val result: ResponseBody<WalletIndexBean> =
                    withContext(Dispatchers.IO) {
                        ServiceLocator.getInstance()
                            .create(MineService::class.java)
                            .walletIndex()
                    }
                withContext(Dispatchers.Main) {
                    // Only status code 1001 updates the balances; any other code or a thrown
                    // exception leaves the layout's initial text.
                    if (result.status?.code == 1001) {
                        val data: WalletIndexBean? = result.result as WalletIndexBean?
                        findViewById<TextView>(R.id.tvQingcaoBalance)!!.text =
                            data?.score?.balance.toString()
                        findViewById<TextView>(R.id.tvCashBalance)!!.text =
                            "${data?.amount?.balance}元"
                        findViewById<TextView>(R.id.tvQingbiBalance)!!.text =
                            "${data?.coin?.balance}元"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  角色标识与邀请码
     */
    private fun getUserInfo() {
        scope.launch {
            try {
                val result: ResponseBody<MineInfoBean> =
                    withContext(Dispatchers.IO) {
                        ServiceLocator.getInstance()
                            .create(MineService::class.java)
                            .getUserInfoNew()
                    }
                withContext(Dispatchers.Main) {
                    if (result.status?.code == 1001) {
                        val data: MineInfoBean? = result.result as MineInfoBean?
                        data?.commission?.let {
                            val detail: CommissionRoleDetail? = it.roleDetail
                            // A null or empty role name hides both the badge and the pendant;
                            // otherwise both are shown and the icon is loaded.
                            if (detail?.name.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.roleUserFlag)!!.visibility = View.GONE
                                findViewById<ImageView>(R.id.pendant)!!.visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.roleUserFlag)!!.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.roleUserFlag)!!.text = it.roleDetail?.name
                                findViewById<ImageView>(R.id.pendant)!!.visibility = View.VISIBLE
                                ImageLoader.load(
                                    findViewById<ImageView>(R.id.pendant),
                                    it.roleDetail?.icon,
                                    baseContext
                                )
                            }

                            // The invite code is set whether or not a role badge is shown.
                            findViewById<TextView>(R.id.inviteId)!!.text = it.inviteCode
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  读取注销提示
     */
    private fun initBundle() {
        // A missing extras bundle or a missing key both yield an empty string.
        this.logoffWarning = intent.extras?.getString("logoff_warning", "") ?: ""
    }

    /**
     *  取消回到首页，确认进入注销确认页
     */
    private fun initClickListener() {
        // Cancel opens home with the "我的" tab selected, then finishes this screen.
        onSafeClickOnly(findViewById<ShapeTextView?>(R.id.tvCancel)) {
            AppRouter.navigate(
                "/home/index", bundleOf(
                    "home_tab_checked_change" to "我的"
                )
            )
            finish()
        }
        // Confirm does not finish this screen, so going back from the confirmation screen returns
        // here.
        onSafeClickOnly(findViewById<ShapeTextView?>(R.id.tvConfirm)) {
            AppRouter.navigate(
                "/logoff/ConfirmLogoffAccount",
                bundleOf(
                    "logoff_warning" to logoffWarning
                )
            )
        }
    }


}
