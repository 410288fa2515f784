/*
 * Shows a scan-to-pay QR code in a bottom dialog and waits until the order is reported paid.
 * afterInflateView reads the arguments set by newInstance. getOrderInfo either uses the prefilled
 * CashInResp or requests one through PayApi.cashIn. dealResp renders orderInfo into a bitmap, and
 * startShowScanPhoto then runs a 100-second countdown beside a status poll. cancelJob and
 * processJob hold those two coroutines, so each restart and onDestroy cancels the old ones. A
 * successful poll notifies the AliScanPay.pendingCallbacks entry for uid and dismisses the dialog.
 */
package com.prilanor.android.pay.aliscan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import api.ApiCallback
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import router.AppRouter
import util.LogUtils
import util.StatsReporter
import pe.StringFormatter
import toast.ToastManager
import qf.PayApi
import paysdk.PayResultCallback
import qf.R
import retrofit2.Call
import app.pay.AliScanPay
import account.LoginManager

class AliScanDialog : QDBaseBottomDialog() {

    companion object {

        /**
         * Stores each value under the key afterInflateView reads. pay_info is optional CashInResp
         * JSON; without it the dialog requests the order itself.
         */
        fun newInstance(
            money: String,
            uid: String,
            payChannel: String,
            coin: String,
            productedId: String,
            payInfo: String? = null
        ): AliScanDialog {
            val fragment = AliScanDialog()
            val bundle = Bundle().apply {
                putString("pay_money", money)
                putString("uid", uid)
                putString("pay_channel", payChannel)
                putString("pay_coin", coin)
                putString("product_id", productedId)
                if (payInfo != null) {
                    putString("pay_info", payInfo)
                }
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Only the back button uses this, reporting onFail(6001); a successful payment goes through
     * AliScanPay.pendingCallbacks instead.
     */
    var payResultCallback: PayResultCallback? = null

    var cancelJob: Job? = null

    var processJob: Job? = null

    var money = ""

    var payChannel = ""

    var uid = ""

    var coin = ""

    var productedId = ""

    /**
     * A prefilled order is used once: getOrderInfo clears it, so a later tap on the expired mask
     * requests a fresh order.
     */
    var payInfo: CashInResp? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_ali_scan
    }


    /**
     * Height is WRAP_CONTENT when heightRatio is 0, otherwise a rounded share of the screen: 0.5
     * of 2000 px gives 2000 * 0.5 + 0.5 = 1000.5, which truncates to 1000.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dia ->
            val window: Window? = dia.window
            window?.let {
                val attrs: WindowManager.LayoutParams = it.attributes
                it.setGravity(gravity)
                it.setBackgroundDrawable(ColorDrawable(0))
                attrs.dimAmount = dimAmount
                attrs.width = resources.displayMetrics.widthPixels
                if (heightRatio == 0f) {
                    attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    attrs.height = (resources.displayMetrics.heightPixels * heightRatio + 0.5f).toInt()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    it.setWindowAnimations(windowAnimationStyle)
                }
                // Clearing the decor view's padding lets the content fill the full-width window
                // set above.
                window.decorView.setPadding(0, 0, 0, 0)
                it.attributes = attrs
            }
        }

    }

    /**
     * Missing argument keys become empty strings. A missing pay_info leaves payInfo null, so
     * getOrderInfo calls the network.
     */
    override fun afterInflateView(rootView: View) {
        arguments?.let {
            money = it.getString("pay_money") ?: ""
            payChannel = it.getString("pay_channel") ?: ""
            uid = it.getString("uid") ?: ""
            coin = it.getString("pay_coin") ?: ""
            productedId= it.getString("product_id") ?: ""
            val string = it.getString("pay_info")
            string?.let {s->
                payInfo = Gson().fromJson(s, CashInResp::class.java)
            }
        }

        // The title is fixed text with the amount in amber, followed by the currency word.
        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)!!
        val string =
            SpannableStringBuilder().apply {
                append("支付宝扫码支付 ")
                val ss = SpannableString(money)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FEB41F")),
                    0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(ss)
                append(" 元")
            }
        tvTitle.text = string

        (rootView.findViewById<FrameLayout>(R.id.flScanMask)!!).setOnClickListener {
            (it as FrameLayout).visibility = View.GONE
            getOrderInfo()
        }

        (rootView.findViewById<ImageView>(R.id.ivBack)!!).setOnClickListener {
            payResultCallback?.onFail(6001)
            dismiss()
        }

        getOrderInfo()

    }

    private fun getOrderInfo() {
        payInfo?.let {
            dealResp(it)
            payInfo = null
            return
        }
        // execute does the blocking call on IO and delivers the callback on Main, so errorInOrder
        // and dealResp touch views on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val queryScanStatus = ServiceLocator.instance.create(PayApi::class.java)
                .cashIn(money, coin, productedId,payChannel)
            execute(queryScanStatus, null, object : ApiCallback<CashInResp> {

                override fun onError(code: Int, msg: String?) {
                    errorInOrder(msg)
                }

                override fun onSuccess(t: CashInResp?) {
                    dealResp(t)
                }

            })
        }
    }

    private fun dealResp(t: CashInResp?) {
        // Only the case "no billNo but an orderInfo" is an error. A null response, or one with
        // both fields null, takes the else branch with empty strings.
        if (t?.billNo == null && t?.orderInfo != null) {
            errorInOrder()
        } else {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val orderInfo = t?.orderInfo ?: ""
                    // The bitmap is built off the main thread, and only the setImageBitmap call
                    // switches to Main.
                    val bitmap = StringFormatter.format(orderInfo)
                    withContext(Dispatchers.Main) {
                        (rootView.findViewById<ImageView>(R.id.ivScanPhoto)!!).setImageBitmap(
                            bitmap
                        )
                    }
                }
                // This runs only after the image block returns, so the countdown and polling start
                // once the QR code is shown.
                withContext(Dispatchers.Main) {
                    startShowScanPhoto(t?.billNo ?: "")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The visible hint and the mask alternate: hiding the mask reveals the countdown text.
     */
    private fun hideScanMask() {
        rootView.findViewById<TextView>(R.id.tvHint)!!.visibility = View.VISIBLE
        rootView.findViewById<FrameLayout>(R.id.flScanMask)!!.visibility = View.GONE
    }

    private fun showScanMask() {
        rootView.findViewById<TextView>(R.id.tvHint)!!.visibility = View.INVISIBLE
        rootView.findViewById<FrameLayout>(R.id.flScanMask)!!.visibility = View.VISIBLE
    }

    /**
     * dismissAllowingStateLoss lets this run from a network callback even after the fragment's
     * state has been saved.
     */
    private fun errorInOrder(msg: String? = "平台数据波动，请稍后再试") {
        showScanMask()
        ToastManager.show(msg)
        dismissAllowingStateLoss()
    }

    private fun startShowScanPhoto(s: String) {
        cancelJob?.cancel()
        hideScanMask()
        // The hint first shows 100. After the 100th one-second delay count reaches 0, the mask
        // covers the code and the loop ends. processJob keeps polling after that.
        cancelJob = lifecycleScope.launch(Dispatchers.Main) {
            // 100 秒倒计时，结束后显示遮罩
            var count = 100
            while (isActive) {
                rootView.findViewById<TextView>(R.id.tvHint)!!.text =
                    "请在 ${count} 秒内扫码，否则二维码将失效"
                delay(1000L)
                if (--count == 0) {
                    showScanMask()
                    break
                }
            }
        }
        refreshScanPhoto(s)
    }

    private fun refreshScanPhoto(s: String) {
        getScanResultStatus(s)
    }

    /**
     * The loop stops only when execute returns a non-null result, meaning status 1001 with a
     * result. Any other outcome waits 1.5 s and asks again. No callback is passed, so failed polls
     * show nothing to the user.
     */
    private fun getScanResultStatus(billNo: String) {
        processJob?.cancel()
        processJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val requestBody = FormBody.Builder()
                    .add("billNo", billNo)//上个接口返回的订单号
                    .add("payChannel", payChannel)//支付渠道
                    .build()
                val queryScanStatus = ServiceLocator.instance.create(PayApi::class.java)
                    .queryScanStatus(requestBody)
                val execute = execute(queryScanStatus, null, null)
                if (execute != null) {
                    break;
                }
                delay(1500L)
            }
            // On success the pending callback for uid gets a null result and is removed, so
            // onDestroy has nothing left to remove.
            withContext(Dispatchers.Main) {
                AliScanPay.pendingCallbacks[uid]?.onResult(null)
                AliScanPay.pendingCallbacks.remove(uid)
                processJob?.cancel()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Runs the call synchronously on IO and maps the status code. 1001 yields the result, 1002
     * routes to login and logs out, and any other code keeps the server's message. The callback
     * always runs on Main: onSuccess only when the code is 1001, otherwise onError. The return
     * value is the result alone, null on every failure.
     */
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?,
        mCacheKey: String? = null,
        myCallback: ApiCallback<T>?
    ): T? {
        var result: T? = null
        var mMessage: String? = ""
        // This stays 4001 when the HTTP call fails, throws, or its body is not a ResponseBody. A
        // successful response with a null body, for example, ends as onError(4001, "").
        var code = 4001
        try {
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    if (response.body() is ResponseBody<*>) {
                        val body = response.body() as ResponseBody<T>
                        code = body?.status?.code ?: 4001
                        when (body?.status?.code) {
                            1001 -> result = response.body()?.result
                            1002 -> {
                                AppRouter.navigate("/login/loginActivity")
                                LoginManager.logout()
                            }
                            else -> mMessage = body.status?.msg
                        }
                    }
                } else {
                    mMessage = "由于平台数据波动,请您稍后再试"
                }
            }
        } catch (e: Throwable) {
            // A thrown exception replaces the message with the generic one and reports it under
            // "netError".
            LogUtils.d("BaseModel", e.message)
            mMessage = "由于平台数据波动,请您稍后再试"
            StatsReporter.instance.report("netError" to e.message)
        }
        withContext(Dispatchers.Main) {
            if (code == 1001) {
                withContext(Dispatchers.Main) {
                    myCallback?.onSuccess(result)
                }
            } else {
                myCallback?.onError(code, mMessage)
            }
        }
        return result
    }

    /**
     * Removes the pending callback without invoking it, so a dialog closed before payment notifies
     * no one. It also stops both coroutines.
     */
    override fun onDestroy() {
        AliScanPay.pendingCallbacks.remove(uid)
        processJob?.cancel()
        cancelJob?.cancel()
        super.onDestroy()
    }

}
