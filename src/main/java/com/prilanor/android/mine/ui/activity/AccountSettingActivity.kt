/*
 * Collects a payee's real name and Alipay account, checks the input, confirms a bound phone and
 * then saves the account through QDWalletVM. On start the activity asks the view model for the
 * stored wallet account, and the answer fills the input hints and the cached walletAccountBean.
 * Tapping save runs checkAndSave, which ends in checkBoundPhone; the bound-phone LiveData then
 * opens a code dialog whose confirmation calls saveAccount, or else prompts the user to bind a
 * phone. A save-success action dismisses that dialog and shows a confirmation dialog that finishes
 * the activity. Event-bus messages can also start a save or update the cached phone.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.SaveAccountDialog
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*
import com.prilanor.android.uikit.shape.ShapeTextView
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.common2.PhoneScene
import mine.ResourceIds
import router.AppRouter
import toast.ToastManager

@Route(
    path = "/account/setting",
    extras = 10000
)
class AccountSettingActivity : JetPackBaseVMActivity<QDWalletVM>() {

    override fun getViewModelClass(): Class<QDWalletVM> {
        return QDWalletVM::class.java
    }

    override fun getContentViewLayoutRes(): Int {
        return ResourceIds.LayoutRes2.mine_act_account_setting
    }

    override fun afterOnCreate() {
        // The result comes back through the wallet-account LiveData observed in
        // registerDataObservers, not as a return value.
        getViewModel().fetchWalletAccount()
        // Save does not write directly: it validates, then asks the view model whether a phone is
        // bound.
        findViewById<ShapeTextView>(ResourceIds.IdRes.tvSave)?.onSafeClickOnly {
            checkAndSave()
        }

        //广告
        supportFragmentManager.beginTransaction().replace(
            ResourceIds.IdRes.fl_adv_container,
            BannerAdvFragment.newInstance(""),
            BannerAdvFragment::class.java.simpleName
        ).commit()

    }

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(ResourceIds.IdRes.qdActionBar)
    }

    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun registerDataObservers() {
        // Each emission goes to applyWalletAccount, which ignores null values.
        getViewModel().getWalletAccountLiveData().observe(this) {
            applyWalletAccount(it)
        }
        getViewModel().getBoundPhoneLiveData().observe(this) {
            // A non-empty phone string counts as bound; null or "" leads to the binding prompt
            // instead.
            if (it != null && it.length > 0) {
                // The dialog is kept in a field so the save-success handler can dismiss it later.
                saveAccountDialog = SaveAccountDialog.newInstance(PhoneScene.PhoneSence.ACCOUNT_TASK, it, object : SaveAccountDialog.OnCodeConfirmListener {
                    override fun onCodeConfirm(code: String) {
                        val name = findViewById<EditText>(ResourceIds.IdRes.etName)?.text?.toString()?.trim()
                        // A blank field is passed as null rather than as an empty string.
                        val realName = if (!TextUtils.isEmpty(name)) findViewById<EditText>(ResourceIds.IdRes.etName)?.text?.toString()?.trim() else null
                        val alipay = findViewById<EditText>(ResourceIds.IdRes.etAlipay)?.text?.toString()?.trim()
                        val alipayAccount =
                            if (!TextUtils.isEmpty(alipay)) findViewById<EditText>(ResourceIds.IdRes.etAlipay)?.text?.toString()?.trim() else null
                        getViewModel().saveAccount(
                            realName,
                            alipayAccount,
                            walletAccountBean?.phone,
                            code,
                            PhoneScene.PhoneSence.ACCOUNT_TASK.getSceneName()
                        )
                    }
                })
                saveAccountDialog?.show(supportFragmentManager, "save_acount_dialog")
            } else {
                showBindingPhoneAlert()
            }
        }
        // Saves with the code carried by the event. Unlike the dialog path, blank fields are sent
        // as empty strings here, not as null.
        LiveEventBus.get("verify_phone_success", String::class.java).observe(this) {
            val realName = findViewById<EditText>(ResourceIds.IdRes.etName)?.text?.toString()?.trim()
            val aliName = findViewById<EditText>(ResourceIds.IdRes.etAlipay)?.text?.toString()?.trim()
            getViewModel().saveAccount(
                realName,
                aliName,
                walletAccountBean?.phone,
                it,
                PhoneScene.PhoneSence.ACCOUNT_TASK.getSceneName()
            )

        }
        LiveEventBus.get("bind_phone_success", String::class.java).observe(this) {
            // Later saves then send the newly bound number. Nothing changes if the account has not
            // loaded yet.
            walletAccountBean?.phone = it
        }
    }

    /**
     * Stored values are shown only as hints, so the fields stay empty until the user types;
     * checkAndSave depends on this when it reads the text.
     */
    private fun applyWalletAccount(wab: WalletAccountBean?) {
        wab?.let {
            walletAccountBean = it
            if (!TextUtils.isEmpty(it.name)){
                findViewById<EditText>(ResourceIds.IdRes.etName)!!.hint = it.name
            }
            if (!TextUtils.isEmpty(it.aliPayAccount)){
                findViewById<EditText>(ResourceIds.IdRes.etAlipay)!!.hint = it.aliPayAccount
            }
            // An isValid result of 0 makes the account's warning text appear in the tip view.
            if (wab.isValid() == 0) {
                findViewById<TextView>(ResourceIds.IdRes.tvWarningTip)!!.text = it.warnContent
                findViewById<TextView>(ResourceIds.IdRes.tvWarningTip)!!.setTextColor(Color.parseColor(""))
            }
        }
    }

    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        // Reached from the view model after either save path succeeds.
        if (type == "QDWalletVM_save_success") {
            // Null-safe, because a save started by verify_phone_success may happen without the
            // dialog ever being created.
            saveAccountDialog?.dismiss()
            QDCommonCenterDialog().setTitle(
                "收款账户已保存",
                titleConfig = { titleView ->
                    val drawable = ContextCompat.getDrawable(this@AccountSettingActivity, ResourceIds.DrawableRes2.icon_account_set_success)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) // 设置图标大小
                    titleView.setCompoundDrawables(drawable, null, null, null)
                    titleView.compoundDrawablePadding = dpToPx(8)
                }
            ).setNegativeButton(
                "",
                listener = { _, _ ->
                    finish()
                })
                .setPositiveButton("")
                .show(supportFragmentManager, "show_common_dialog")
        }
    }


    /**
     * Stays null until the first non-null wallet emission.
     */
    private var walletAccountBean: WalletAccountBean? = null
    private var saveAccountDialog: SaveAccountDialog? = null

    /**
     * Without a stored name, both fields are required. With a stored name, a typed name is enough;
     * if the name is blank, the Alipay field is required. Example: stored name present, only
     * Alipay typed → checkBoundPhone; neither typed → toast.
     */
    private fun checkAndSave() {
        if (TextUtils.isEmpty(walletAccountBean?.name)) {
            val realName = findViewById<EditText>(ResourceIds.IdRes.etName)?.text?.toString()?.trim()
            if (TextUtils.isEmpty(realName)){
                showToast("")
            }else{
                val alipay = findViewById<EditText>(ResourceIds.IdRes.etAlipay)?.text?.toString()?.trim()
                if (TextUtils.isEmpty(alipay)){
                    showToast("")
                }else{
                    getViewModel().checkBoundPhone()
                }
            }
        }else{
            val realName = findViewById<EditText>(ResourceIds.IdRes.etName)?.text?.toString()?.trim()
            if (TextUtils.isEmpty(realName)) {
                val alipay = findViewById<EditText>(ResourceIds.IdRes.etAlipay)?.text?.toString()?.trim()
                if (TextUtils.isEmpty(alipay)){
                    showToast("")
                }else{
                    getViewModel().checkBoundPhone()
                }
            } else {
                getViewModel().checkBoundPhone()
            }
        }
    }

    private fun showBindingPhoneAlert() {
        // Shown when no phone is bound; the positive button opens the user info route so the user
        // can bind one.
        QDCommonCenterDialog()
            .setContent("保存收款账户需要您绑定手机号", 16.0f, 0xFF828282.toInt())
            .setNegativeButton("")
            .setPositiveButton(
                "",
                listener = { _, _ ->
                    AppRouter.navigate(this@AccountSettingActivity, "/my/userInfoActivity")
                })
            .show(supportFragmentManager, "show_common_dialog")
    }


    private fun showToast(tip: String) {
        ToastManager.show(tip)
    }

}
