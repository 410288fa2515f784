/*
 * Runs an exchange form in one of two modes chosen by the "page_type" extra, and sends the entered
 * amount to CoinExchangeViewModel. afterOnCreate sets the labels and listeners for the mode and
 * requests the initial info. The observer then fills the balances, the quota tip and maxCanInput.
 * The text watcher, the all button and the observer share maxCanInput, so input is clamped to the
 * latest loaded limit, or to 0.0 before any info loads.
 */
package com.prilanor.android.mine.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.dpToPx
import app.common.formatTwoDecimals
import app.common.onSafeClickOnly
import app.common.typeOfMoney
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo
import com.prilanor.android.mine.ui.viewmodel.CoinExchangeViewModel
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.dialog.*
import kotlinx.android.synthetic.main.mine_activity_coin_exchange.*
import res.R
import toast.ToastManager

@Route(path = "/coin/exchange", extras = 10000)
class CoinExchangeActivity : JetPackBaseVMActivity<CoinExchangeViewModel>() {

    override fun getViewModelClass(): Class<CoinExchangeViewModel> {
        return CoinExchangeViewModel::class.java
    }

    override fun getContentViewLayoutRes(): Int {
        return R.layout.mine_activity_coin_exchange
    }

    override fun returnActionBarTitle(): String {
        return if (isExchangeCoin) "兑换轻币" else "轻币兑换现金"
    }

    override fun useQDActionBar(): QDActionBar? {
        return qdActionBar
    }

    /** A link's "page_type" reaches the page as the number it reads. */
    @Autowired(name = "page_type")
    @JvmField
    var linkPageType = 2

    /**
     * True when the page was opened with page_type 2. Every title, label and hint that depends on
     * the mode is picked from it.
     */
    var isExchangeCoin = true //是兑换现金还是兑换轻币
    /**
     * Upper bound for the input, set from the loaded info's allowWithdrawAmount, or 0.0 when that
     * is absent or does not parse.
     */
    var maxCanInput = 0.0
    var quotaTip:String = ""

    override fun afterOnCreate() {
        // A missing intent yields null here, which is not 2, so the page falls into the second
        // mode. A missing extra defaults to 2.
        val pageType = intent?.getIntExtra("page_type", 2)
        isExchangeCoin = pageType == 2
        viewModel.loadInitInfo(pageType)
        tv_exchange_name.text = if (isExchangeCoin) "兑换轻币" else "兑换现金"
        tv_exchange.text = if (isExchangeCoin) "兑换轻币" else "兑换现金"
        et_input.typeOfMoney()
        etHint.text = if (isExchangeCoin) "请输入轻币数量" else "请输入金额"
        et_input.setCompoundDrawables(
            ContextCompat.getDrawable(this, R.drawable.mine_icon_coin_logo)?.apply {
                setBounds(0, 0, dpToPx(24), dpToPx(24))
            },
            null,
            null,
            null
        )
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setExchangeEnable(!TextUtils.isEmpty(s?.toString()))
                // Text that does not parse as a number, such as a lone ".", counts as 0.0 and is
                // never clamped.
                val number = s?.toString()?.toDoubleOrNull() ?: 0.0
                if (number > maxCanInput) {
                    // With maxCanInput 50.0, typing "80" replaces the whole text with "50.0". The
                    // replace re-enters this callback, where 50.0 is not above the limit, so it
                    // stops after one pass. Any exception is swallowed.
                    runCatching {
                        s?.replace(
                            0,
                            s.toString().length,
                            maxCanInput.toString()
                        )
                        et_input.setSelection(s.toString().length)
                    }
                }
            }
        })
        tv_exchange.setOnClickListener {
            val input = et_input.text.toString().trim()
            // The check runs on trimmed text, so input made only of whitespace shows the toast
            // instead of the dialog.
            if (TextUtils.isEmpty(input)) {
                ToastManager.show("请输入内容")
                return@setOnClickListener
            }
            showExchangeConfirmDialog(input)
        }

        tvAll.onSafeClickOnly {
            // maxCanInput.toString() is never above maxCanInput, so the watcher keeps this text
            // and only toggles the button and the hint.
            et_input.setText(maxCanInput.toString())
            et_input.setSelection(et_input.text.length)
        }

        ivQQuota.onSafeClickOnly {
            showTipAlert(quotaTip)
        }
    }

    override fun registerDataObservers() {
        viewModel.initInfo().observe(
            this,
            Observer { exchangeInitInfo: ExchangeInitInfo ->
                tv_coin_balance.text = exchangeInitInfo?.coin?.balance
                tv_cash.text = exchangeInitInfo?.amount?.balance
                tvWarningTip.text = "${exchangeInitInfo?.exchange?.text},兑换现金才可提现"
                // Clearing triggers the watcher, which disables the button and shows the hint
                // before the new limit is stored.
                et_input.editableText.clear()
                maxCanInput = exchangeInitInfo?.exchange?.allowWithdrawAmount?.toDoubleOrNull() ?: 0.0
                if(!isExchangeCoin){
                   etHint.text = "最大可输入${maxCanInput.formatTwoDecimals()}轻币"
                }
                tvQuotaTip.text = "您的轻币兑换额度为${exchangeInitInfo?.exchange?.availableAmount ?: "0.00"}"
                quotaTip = exchangeInitInfo?.exchange?.availableText ?: ""
            }
        )
    }

    fun showExchangeConfirmDialog(inputText: String) {
        CommonDialogFragment.Builder(this)
            .setLayoutType(3)
            .setTitle(if (isExchangeCoin) "确定兑换轻币？" else "确定兑换现金？")
            .setCancelText("取消")
            .setConfirm("确定") {
                // exchange is called only if info has loaded and carries a rate. Otherwise
                // confirming does nothing.
                viewModel.initInfo().value?.exchange?.rate?.toDouble()?.let { rate ->
                    viewModel.exchange(
                        inputText,
                        rate,
                        isExchangeCoin
                    )
                }
            }.build()
    }

    private fun showTipAlert(text: String) {
        QDCommonCenterDialog().setMessage(text, textColor = 0xFF2F2F2F.toInt(), gravity = Gravity.START)
            .setConfirmButton("确定")
            .show(this)
    }

    /**
     * The background is reset on each call whatever the flag is. Only clickability and hint
     * visibility follow the flag, and the hint shows only while the input is empty.
     */
    fun setExchangeEnable(enable: Boolean) {
        tv_exchange.background = ContextCompat.getDrawable(this, R.drawable.bg_simple_bn)
        tv_exchange.isClickable = enable
        if (enable) {
            etHint.visibility = View.GONE
        } else {
            etHint.visibility = View.VISIBLE
        }
    }
}
