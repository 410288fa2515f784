/*
 * Lets the user type an amount and request a cash-out from the wallet to a bound account. Each
 * onResume asks QDWalletVM for withdraw info, and the observer hands it to fetchData, which stores
 * walletInfo and accountInfo and updates the account rows, balance hint and tips. The submit click
 * checks those stored values and the typed amount before calling vm.cashOutV2, and the result
 * LiveData then opens a dialog. A "wallet_close" bus event closes the screen.
 */
package com.prilanor.android.mine.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.common.clearAble
import app.common.onSafeClickOnly
import app.common.quickBuildSpan
import app.common.twoDecimal
import app.common.typeOfMoney

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.bean.WalletInfoBean
import com.prilanor.android.mine.ui.bean.WithDrawInfoBean
import com.prilanor.android.mine.ui.dialog.CashOutApplyDialog
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView

import popup.showRulePopup

import mine.R

import router.AppRouter
import toast.ToastManager

@Route(path = "/account/cashout", extras = 10000)
class CashOutActivity : JetPackBaseVMActivity<QDWalletVM>() {
    override fun getContentViewLayoutRes(): Int = R.layout.mine_act_cash_out
    /**
     * Both stay null until the first withdraw info arrives, so a submit before then stops at the
     * accountInfo check.
     */
    private var walletInfo: WalletInfoBean? = null
    private var accountInfo: WalletAccountBean? = null
    override fun returnActionBarTitle(): String = ""
    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun afterOnCreate() {

        // Checks run in a fixed order: account present, account number set, validity, balance,
        // then minimum amount; the first failure shows a toast and ends the click.
        findViewById<ShapeTextView>(R.id.tv2CashOut)!!.onSafeClickOnly {
            val editCash = findViewById<EditText>(R.id.etCashOut)!!
                .text?.toString()?.twoDecimal()
            // Unparseable or empty text becomes 0.0; for example "abc" gives 0.0, which fails the
            // amount < 1 check further down.
            val amount = (findViewById<EditText>(R.id.etCashOut)?.text?.toString()?.toDoubleOrNull()
                ?: 0.toDouble())
            // A missing wallet amount counts as 0.0. With a wallet of "50.00", an entry of 60
            // gives 60 > 50 and shows the insufficient balance toast.
            val wallAmount = walletInfo?.amount?.toDoubleOrNull() ?: 0.toDouble()
            val accountInfo = accountInfo ?: return@onSafeClickOnly ToastManager.show("")
            if (accountInfo.aliPayAccount.isNullOrEmpty()) {
                return@onSafeClickOnly ToastManager.show("")
            }
            // Only a value of exactly 0 is blocked here.
            if (accountInfo.isValid() == 0) {
                return@onSafeClickOnly ToastManager.show("")
            }
            if (amount > wallAmount) {
                return@onSafeClickOnly ToastManager.show("可用余额不足")
            }
            if (amount < 1) {
                return@onSafeClickOnly ToastManager.show("")
            }
            // The field is rewritten in twoDecimal form and the cursor moved to its end. The
            // request sends this rewritten text, not the parsed amount.
            findViewById<EditText>(R.id.etCashOut)?.setText(editCash)
            findViewById<EditText>(R.id.etCashOut)?.setSelection(editCash?.length ?: 0)
            vm.cashOutV2(findViewById<EditText>(R.id.etCashOut)?.text.toString())
        }
        findViewById<ConstraintLayout>(R.id.topView)?.onSafeClickOnly {
            AppRouter.navigate("/account/setting")
        }
        findViewById<TextView>(R.id.tvAll)!!.onSafeClickOnly {

            // Fills the field with the full wallet balance as text and puts the cursor after it.
            findViewById<EditText>(R.id.etCashOut)!!.setText(walletInfo?.amount)
            findViewById<EditText>(R.id.etCashOut)!!.setSelection(walletInfo?.amount?.length ?: 0)
        }

        findViewById<LinearLayout>(R.id.llShowRule)!!.onSafeClickOnly {
            findViewById<ImageView>(R.id.ivIcon1)?.let {
                showRulePopup(this, it, "")
            }
        }

        findViewById<EditText>(R.id.etCashOut)?.typeOfMoney()
        findViewById<EditText>(R.id.etCashOut)?.clearAble(findViewById<ImageView>(R.id.ivClear)!!)

        // Places a banner ad fragment in the container, tagged with its class name; replace swaps
        // out any fragment already there.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_adv_container,
                BannerAdvFragment.newInstance(""),
                BannerAdvFragment::class.java.simpleName
            ).commit()
    }

    override fun registerDataObservers() {
        // 收到关闭钱包事件时关闭当前界面
        LiveEventBus.get("wallet_close", String::class.java).observe(this) {
            // Any event on this channel closes the screen, whatever string it carries.
            finish()
        }
        /**
         * 提现信息
         */
        vm.withDrawInfoLiveData().observe(this) {
            fetchData(it)
        }
        /**
         * 提现结果
         */
        vm.cashOutResultLiveData().observe(this) {
            // A null result shows a toast instead of the dialog.
            it?.let { info ->
                showCashOutAlertV2(info)
            } ?: ToastManager.show("")
        }
    }


    override fun getViewModelClass(): Class<QDWalletVM> = QDWalletVM::class.java
    override fun onResume() {
        super.onResume()
        // Fetching on every resume means the account rows refresh after the user returns from the
        // account settings route.
        vm.fetchWithDrawInfo()
    }


    private fun fetchData(bean: WithDrawInfoBean?) {
        walletInfo = bean?.wallet
        accountInfo = bean?.account
        // The settings tip replaces the name and account rows when there is no account or its
        // account number is null or empty.
        if (bean?.account == null) {
            findViewById<TextView>(R.id.tvName)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tvAccount)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tvSettingTip)!!.visibility = View.VISIBLE
        } else {
            if (bean.account?.aliPayAccount.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvName)!!.visibility = View.GONE
                findViewById<TextView>(R.id.tvAccount)!!.visibility = View.GONE
                findViewById<TextView>(R.id.tvSettingTip)!!.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvName)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAccount)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSettingTip)!!.visibility = View.GONE
            }

            findViewById<TextView>(R.id.tvName)!!.text = bean.account?.name
            findViewById<TextView>(R.id.tvAccount)!!.text = bean.account?.aliPayAccount
            // The hint shows the wallet balance at 14 density-independent pixels.
            findViewById<TextView>(R.id.etHint)!!.text = "${bean.wallet.amount}".quickBuildSpan(
                AbsoluteSizeSpan(14, true)
            )
            // The invalid tip, with the account's notValidContent, appears for any validity value
            // other than 1.
            if (bean.account?.isValid() == 1) {
                findViewById<TextView>(R.id.tvInvalidTip)!!.visibility = View.GONE
            } else {

                findViewById<TextView>(R.id.tvInvalidTip)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvInvalidTip)!!.text = bean.account?.notValidContent
            }
        }

        // Set even when bean is null, which leaves the text empty.
        findViewById<TextView>(R.id.tvImportanceHint)!!.text = bean?.resultContent
        // The current text is read before the watcher is added and written back afterwards, so the
        // new watcher runs once and sets the hint's visibility for text already in the field.
        val textMoney = findViewById<EditText>(R.id.etCashOut)?.text.toString()

        findViewById<EditText>(R.id.etCashOut)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The hint behind the field shows only while the field is empty.
                if ((s?.toString()?.length ?: 0) > 0) {
                    findViewById<TextView>(R.id.etHint)!!.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.etHint)!!.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<EditText>(R.id.etCashOut)!!.setText(textMoney)
    }

    private fun showCashOutAlertV2(bean: CashOutResultBeanV2) {
        // launchWhenResumed holds the dialog back until the activity is resumed, so the fragment
        // transaction is not run while it is stopped.
        lifecycleScope.launchWhenResumed {
            CashOutApplyDialog.newInstance(bean)
                .show(supportFragmentManager, "cash_out_dialog")
        }
    }

    @Deprecated("")
    private fun showCashOutAlert() {
        // The confirm callback sends the field's text to vm.cashOut, or "0" when the text is null.
        CommonDialogFragment.Builder(this)
            .setLayoutType(3)
            .setTitle("")
            .setContent("提现无法撤销，提现后余额将会减少")
            .setConfirm("") { _ ->
                vm.cashOut(findViewById<EditText>(R.id.etCashOut)?.text?.toString() ?: "0")
            }
            .setCancelText("")
            .build()
    }
}
