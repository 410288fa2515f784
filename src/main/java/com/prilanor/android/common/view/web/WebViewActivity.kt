package com.prilanor.android.common.view.web

import app.ad.AdConfig
import app.ad.AdLoader
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import callback.PermissionCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.common.bean.CommandPayResultBean
import com.prilanor.android.common.bean.ControlSusBean
import com.prilanor.android.common.bean.Data
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.bean.JsPayBean
import com.prilanor.android.common.databinding.WebviewActivityLayoutBinding
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebHistoryItem
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import renrotec.CutoutHelper
import app.douyin.DouYinUtils
import douyin.R as DouYinR
import app.common.ActionHandlerKt.goBackApp
import app.common.onSafeClick
import helper.LruCache
import app.common2.SusRequestLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.AddParameter
import res.R
import util.DebugLog
import toast.ToastManager
import webbridge.ApiMetrics
import webbridge.WebJsInterface
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * Reached through ARouter by this path; afterOnCreate reads the extras url, isAddSystemParams,
 * isShowToolBar and webviewTitle, all as strings.
 */
@Route(path = "/web/webviewActivity")
class WebViewActivity : BaseMvvmActivity<WebviewActivityLayoutBinding, WebViewViewModel>() {

    /**
     * Tags under which EasyFloat keeps each overlay, so isShow and dismiss can address one overlay
     * without touching the others; each show method dismisses its own tag first, so at most one
     * overlay per tag exists.
     */
    companion object {
        const val BACK_EASY_FLOAT_TAG = "showBackRenroTec"
        const val YIN_LIU_FLOAT_TAG = "showYinLiuFloatIcon"
        const val DAI_HUO_FLOAT_TAG = "showDaiHuoFloatIcon"
    }

    /**
     * Only the exact extra string "false" turns this off; when it is off, addSystemParams returns
     * URLs unchanged, both for the first load and for link navigation.
     */
    var isAddSystemParams = true//默认加上
    /**
     * True when the isShowToolBar extra is "1" or when the url's query carries isShowToolBar=1.
     */
    private var isGetUrlToolbar = false//是否显示titleBar
    /**
     * Set from the url extra, which defaults to an empty string when extras exist, so it stays
     * null only when the intent has no extras, and then nothing is loaded.
     */
    var url: String? = null
    /**
     * Title passed in by the caller; while it is non-empty, getWebTitle leaves the progress text
     * alone.
     */
    var title: String? = null

    private var isRootShowToolbar = false
    /**
     * One-shot flag read by onResume: when true, the page is reloaded once and the flag is reset.
     */
    var isBackRefresh = false
    private var beforeIndex = 0

    /**
     * Same view as binding.webView, cached in afterOnCreate; it is null before then, so every use
     * is null-safe and becomes a no-op if the binding was null.
     */
    var webView: DWebView? = null
    /**
     * Countdown of the reward overlay, kept so dismissYinLiuRewardFloat and onDestroy can cancel
     * it before the overlay view goes away.
     */
    private var yinLiuRewardTimer: CountDownTimer? = null
    /**
     * One-shot flag for onResume: when true, the page is asked to refresh its grass task only if
     * LruCache.isPushEnabled() reports true at that moment; the flag is cleared either way.
     */
    var isCheckPush = false

    private val isRootShowToolbarValue: Boolean
        get() = isRootShowToolbar

    override fun afterOnCreate() {
        super.afterOnCreate()
        ApiMetrics.initialize()
        Log.d(
            "@@XX", "WebViewActivity:afteronCreate:" + System.currentTimeMillis()
        )
        val extras = intent.extras
        if (extras != null) {
            url = extras.getString("url", "")
            Log.i("WebViewActivity", "url $url")
            isAddSystemParams = ("false" != extras.getString("isAddSystemParams", "true"))
            isGetUrlToolbar = extras.getString(
                "isShowToolBar", "0"
            ) == "1" || getShowToolBarParams(url.orEmpty())
            toolbarShow(isGetUrlToolbar)
            title = extras.getString("webviewTitle", "")
        }
        webView = binding?.webView
        // The window's content frame; full-screen views from onShowCustomView are added on top of
        // the layout here.
        contentParentView = findViewById<FrameLayout?>(android.R.id.content)
        ApiMetrics.setupWebView(webView)
        // Color 0 is fully transparent, so whatever is behind the WebView shows until the page
        // paints.
        webView?.setBackgroundColor(0)
        webView?.let {
            // The clients are set before loadUrl, so the first page already gets title, tel: and
            // SSL handling.
            it.setWebViewClient(bridgeWebViewClient)
            it.setWebChromeClient(bridgeWebChromeClient)
            // Registered with no namespace and given this activity, so the bridge object can call
            // back into the public methods below.
            it.addJavascriptObject(WebJsInterface(this), null)
        }
        // Loads the decorated URL; when isAddSystemParams is false, the raw url is loaded instead.
        if (url != null) {
            DebugLog.info("inUrl", addSystemParams(url))
            webView?.loadUrl(addSystemParams(url))
        }
        // Returning false lets the WebView's own long-press handling continue after getClickExtra
        // has inspected the hit.
        webView?.setOnLongClickListener { v ->
            getClickExtra()
            false
        }
        // The observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        addEventMonitor()
    }

    private var contentParentView: FrameLayout? = null
    private var fullScreenView: View? = null;

    /**
     * Forwards title changes to getWebTitle and swaps full-screen custom views in and out of
     * contentParentView.
     */
    val bridgeWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            super.onReceivedTitle(view, s)
            getWebTitle()
        }

        // The custom view is added over the whole content frame and remembered, so
        // onHideCustomView removes exactly that view.
        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            DebugLog.debug("WebViewActivity", "onShowCustomView")
            contentParentView?.addView(view)
            fullScreenView = view
        }

        override fun onHideCustomView() {
            // This guard makes a hide without a prior show, or a second hide, a no-op.
            if (fullScreenView != null) {
                DebugLog.debug("WebViewActivity", "onHideCustomView")
                contentParentView?.removeView(fullScreenView)
                fullScreenView = null
            }
        }

    }

    val bridgeWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, s: String?) {
            if (!TextUtils.isEmpty(view!!.title)
                && view.title.startsWith("http").not()
                && view.title.contains(".com").not()
            ) {
                setProgressText(view.title)
            } else {
                setProgressText("")
            }
        }


        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
            DebugLog.debug("WebViewActivity", "shouldOverrideUrlLoading:$s")
            // 如果是tel; 直接跳转拨打电话界面
            if (s?.startsWith("tel:") == true) {
                // Takes everything after the first colon, so tel:10086 opens the dialer with 10086
                // through ACTION_DIAL, which needs no call permission; returning true keeps the
                // WebView from loading the link.
                val tel = s.substring(s.indexOf(":") + 1)
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                startActivity(intent)
                return true
            }
            // Every other link goes to the default handling with system parameters appended when
            // enabled, and the default's result is returned.
            return super.shouldOverrideUrlLoading(view, addSystemParams(s))
        }

        // No dialog and no page callback are raised, so the page simply fails to load.
        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            // 证书校验失败时不继续加载
            sslErrorHandler?.cancel()
        }
    }

    /**
     * Subscribes to four LiveEventBus channels. Grass-task refresh and pay results are forwarded
     * to the page, the login channel is observed with an empty body, and banner ad configs size
     * and show an ad in adContainer.
     */
    private fun addEventMonitor() {
        LiveEventBus.get("refresh_grass_task", Boolean::class.java)
            .observe(this, {
                refreshSignApi()
            })
        LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN, Boolean::class.java)
            .observe(this, Observer { })
        LiveEventBus.get("mine_pay_command", CommandPayResultBean::class.java)
            .observe(this, Observer {
                // Pay results are wrapped as pay_result_h5_method and sent through the same page
                // handler as every other call.
                callJsPayMethod(JsPayBean("pay_result_h5_method", it))
            })
        LiveEventBus.get("web_view_banner_adv", OutAdConfig::class.java).observe(this, Observer {
            DebugLog.debug("jsData", "  ${this.javaClass.simpleName}    OutAdConfig${it}")
            // A showFlag of 0 means no ad is shown; any other value builds the AdConfig and shows
            // the ad.
            if (it.showFlag != 0) {
                val config = AdConfig(
                    it.showFlag,
                    2,
                    it.adId,
                    0, it.clickLimit,
                    it.type
                )
                // Runs after the current UI message and reads the container width in pixels, then
                // passes it through CutoutHelper.px2dp. Inside post, `it` is still the
                // OutAdConfig, since the Runnable takes no argument.
                binding?.adContainer?.post {
                    // Aspect ratio taken from the config. For example, width 600 and height 150
                    // give 0.25, so a container width that converts to 360 gets a height of 90. A
                    // config width of 0 makes this Infinity, or NaN when the height is also 0.
                    val relB = it.height.toFloat() / it.width
                    val finallyw = CutoutHelper.px2dp(
                        this,
                        binding?.adContainer?.width?.toFloat() ?: 0f
                    )
                    val finallyh: Float = finallyw * relB
                    // The bottom margin changes only when the config supplies marginBottom; that
                    // value goes through CutoutHelper.dp2px, and the other three margins are set
                    // to 0.
                    it.marginBottom?.toInt()?.let { margin ->
                        val layoutParams =
                            binding?.adContainer?.layoutParams as FrameLayout.LayoutParams
                        layoutParams.setMargins(
                            0, 0, 0, CutoutHelper.dp2px(
                                this, margin
                            )
                        )
                        binding?.adContainer?.layoutParams = layoutParams
                    }
                    // AdLoader.create may return null, and then no ad is shown.
                    binding?.adContainer?.let { container ->
                        AdLoader.instance
                            .create(this@WebViewActivity, config, this@WebViewActivity)
                            ?.let { adn ->
                                adn.showAd(container, finallyw, finallyh)
                            }
                    }
                }
            }
        })
    }

    /**
     * Each dismiss helper checks isShow first, so calling it when its overlay is absent does
     * nothing.
     */
    private fun dismissBackFloat() {
        if (EasyFloat.isShow(BACK_EASY_FLOAT_TAG)) {
            EasyFloat.dismiss(BACK_EASY_FLOAT_TAG)
        }
    }

    private fun dismissDaiHuoFloat() {
        if (EasyFloat.isShow(DAI_HUO_FLOAT_TAG)) {
            EasyFloat.dismiss(DAI_HUO_FLOAT_TAG)
        }
    }

    /**
     * Cancels the countdown before removing the view, so no later tick writes into a dismissed
     * overlay.
     */
    private fun dismissYinLiuRewardFloat() {
        yinLiuRewardTimer?.cancel()
        if (EasyFloat.isShow(YIN_LIU_FLOAT_TAG)) {
            EasyFloat.dismiss(YIN_LIU_FLOAT_TAG)
        }
    }

    /**
     * 保存图片的弹窗
     */
    private fun getClickExtra() {
        // Only an image hit whose src is non-empty and starts with http (so https as well) opens
        // the one-item dialog; other hits and a null hitTestResult return silently.
        webView?.apply {
            val result = hitTestResult
            if (null == result) return
            if (result.type == WebView.HitTestResult.IMAGE_TYPE && result.extra != null) {
                val imageSrc = result.extra
                if (TextUtils.isEmpty(imageSrc)) {
                    return@apply
                } else {
                    if (imageSrc.startsWith("http")) {
                        AlertDialog.Builder(this@WebViewActivity)
                            .setItems(arrayOf("保存图片")) { _, _ -> }.create()
                            .show()
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.webview_activity_layout
    }

    override fun getViewModelClass(): Class<WebViewViewModel> {
        return WebViewViewModel::class.java
    }

    private fun toolbarShow(isShowToolBar: Boolean) {
        val binding = this.binding
        if (isShowToolBar) {
            binding?.toolbarLayout?.visibility = View.VISIBLE
        } else {
            binding?.toolbarLayout?.visibility = View.GONE
        }
    }

    /**
     * 从 url 的查询参数中读取 isShowToolBar 是否为 1
     */
    private fun getShowToolBarParams(url: String): Boolean {
        // Parses by plain string search rather than a URI parser. For "p?a=1&isShowToolBar=1&b=2",
        // the query starts at ?, param is "isShowToolBar=1&b=2", and the value runs from index 14
        // to the & at 15, giving "1" and so true. A value of " 1" also passes after trim.
        val queryIndex = url.indexOf("?")
        if (queryIndex != -1) {
            val query = url.subSequence(queryIndex, url.length)
            val keyIndex = query.indexOf("isShowToolBar")
            if (keyIndex != -1) {
                val param = query.subSequence(keyIndex, query.length)
                val valueStart = param.indexOf("=") + 1
                // Returns false when the key ends with = and nothing follows it.
                if (valueStart < param.length) {
                    val valueEnd = param.indexOf("&")
                    return param.subSequence(
                        valueStart,
                        if (valueEnd == -1) param.length else valueEnd
                    ).trim() == "1"
                }
            }
        }
        return false
    }

    /**
     * Position in the back/forward list; it is also 0 when there is no WebView.
     */
    fun getCurrentIndex(): Int {
        return webView?.copyBackForwardList()?.currentIndex ?: 0
    }

    /**
     * Fills the progress text from the current history entry only when no title came with the
     * intent. A null list returns early; a null current item throws on the non-null assignment,
     * which is caught and clears the text.
     */
    private fun getWebTitle() {
        try {
            val forwardList = webView?.copyBackForwardList() ?: return
            val item: WebHistoryItem = forwardList.currentItem
            if (title.isNullOrEmpty()) {
                setProgressText(item.title)
            }
        } catch (e: Exception) {
            setProgressText("")
        }
    }

    /**
     * Steps back through page history before leaving the activity, and re-reads the title right
     * after goBack.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            getWebTitle()
        } else {
            finish()
        }
    }

    /**
     * Null passes through unchanged; a non-null URL goes through AddParameter.addParams only while
     * isAddSystemParams is true.
     */
    fun addSystemParams(originUrl: String?): String? {
        return if (originUrl != null && isAddSystemParams) {
            AddParameter.addParams(originUrl)
        } else {
            originUrl
        }
    }

    /**
     * Tears down the WebView and the bridge object, then cancels the reward timer and dismisses
     * all three overlays, so none outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        webView?.removeJavascriptObject(null)
        yinLiuRewardTimer?.cancel()
        dismissYinLiuRewardFloat()
        dismissBackFloat()
        dismissDaiHuoFloat()
    }

    /**
     * Pauses the WebView and tells the page it is in the background with foreground = 0.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        sendForegroundStatus(false)
    }

    /**
     * Coming back to this activity after it was stopped, for example from the launched app,
     * removes every overlay; they are created with ShowPattern.BACKGROUND.
     */
    override fun onRestart() {
        super.onRestart()
        dismissYinLiuRewardFloat()
        dismissBackFloat()
        dismissDaiHuoFloat()
    }

    /**
     * The WebView resumes before any reload or page call, and the page then gets foreground = 1.
     */
    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (isBackRefresh) {
            webView?.reload()
            isBackRefresh = false
        }
        if (isCheckPush) {
            if (LruCache.isPushEnabled()) {
                refreshSignApi()
            }
            isCheckPush = false
        }
        sendForegroundStatus(true)
    }

    override fun onStart() {
        super.onStart()
        // Rebinds the toolbar back arrow on every start, so it follows the same history-first
        // logic as the system back key.
        findViewById<View>(R.id.action_bar_arrows)?.setOnClickListener { v -> onBackPressed() }
    }

    override fun haveLoadingView(): Boolean {
        return true
    }

    override fun isAddServerButton(): Boolean {
        return false
    }

    override fun isShowActionBarCloseView(): Boolean {
        return true
    }

    /**
     * 刷新草任务信息
     */
    private fun refreshSignApi() {
        // Sent as type update_grass_task with no data; it is triggered by the refresh_grass_task
        // event and by onResume when push is enabled.
        callJsMethod(JsBean("update_grass_task", null))
    }

    fun callJsMethod(jsBean: JsBean) {
        // The bean becomes one JSON string, passed as the only argument to the page handler
        // qingdouAppToH5; nothing is sent before the WebView exists.
        webView?.callHandler("qingdouAppToH5", arrayOf(Gson().toJson(jsBean)))
    }

    private fun callJsPayMethod(bean: JsPayBean) {
        webView?.callHandler("qingdouAppToH5", arrayOf(Gson().toJson(bean)))
    }

    private fun sendForegroundStatus(isForeground: Boolean) {
        // The page receives app_on_show with foreground 1 on resume and 0 on pause.
        val data = Data(foreground = if (isForeground) 1 else 0)
        callJsMethod(JsBean("app_on_show", data))
    }

    private fun showYinLiuRewardFloat() {
        // Dismissing first cancels any running countdown and removes an older overlay, so repeated
        // calls leave one overlay and one timer. Without overlay permission, nothing is shown and
        // no timer starts.
        dismissYinLiuRewardFloat()
        if (PermissionUtils.checkPermission(this)) {
            EasyFloat.with(this)
                .setLayout(R.layout.float_yinliu_reward)
                .registerCallback {
                    show {
                        // The countdown starts only once EasyFloat reports the view as shown, so
                        // the timer writes into a live view.
                        startYinLiuTaskTimer(it)
                    }
                }
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                .setTag(YIN_LIU_FLOAT_TAG)
                .show()
        }
    }

    /**
     * 悬浮窗倒计时文案，结束后点击返回应用
     */
    private fun startYinLiuTaskTimer(it: View) {
        // Runs 10200 ms with 1 s ticks, and s is the whole seconds left, so the first tick shows
        // 10. The tvTop caption changes across the ranges 10–9, 8–5, and 4 and below, while
        // tvBottom shows the seconds, for example "7s".
        yinLiuRewardTimer = object : CountDownTimer(10200L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000;
                val seconds = s.toInt()
                if (seconds == 10 || seconds == 9) {
                    it.findViewById<TextView>(R.id.tvTop)?.text = "距领赏金还剩"
                } else {
                    if ((8 downTo 5).contains(seconds)) {
                        it.findViewById<TextView>(R.id.tvTop)?.text = "评论点赞捧捧场"
                    } else {
                        it.findViewById<TextView>(R.id.tvTop)?.text = "点个关注不迷路"
                    }
                }
                it.findViewById<TextView>(R.id.tvBottom)?.text = "${s}s"
            }

            // After the countdown, the overlay becomes a back button: the icon appears, and a
            // click returns to the app through goBackApp and sends yinliu_douyin_to_appH5 to the
            // page.
            override fun onFinish() {
                it.findViewById<ImageView>(R.id.ivBack)?.visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tvTop)?.text = "点此返回轻草"
                it.findViewById<TextView>(R.id.tvBottom)?.text = "领佣金"
                it.onSafeClick {
                    goBackApp(this@WebViewActivity)
                    this@WebViewActivity.callJsMethod(
                        JsBean("yinliu_douyin_to_appH5", null)
                    )
                }
            }
        }
        yinLiuRewardTimer?.start()
    }

    /**
     * 展示返回悬浮窗
     */
    fun showBackRenroTec(
        subParams: List<ControlSusBean>?, susTime: Long?
    ) {
        // Any earlier back overlay is removed first. This method does not check permission itself;
        // showLinkVerifyRenroTec and the check*FloatPermission methods check before calling it.
        dismissBackFloat()
        // Held across show callbacks, so a repeated show cancels the previous countdown before
        // starting a new one.
        var job: Job? = null
        EasyFloat.with(this)
            .setLayout(R.layout.float_back)
            .registerCallback {
                show {
                    job?.cancel()
                    // `it` is the overlay view; dealSusParams returns a Job only when a countdown
                    // runs, and null otherwise.
                    job = it.dealSusParams(
                        it.findViewById(R.id.ivBack),
                        it.findViewById(R.id.tvTop),
                        it.findViewById(R.id.tvBottom),
                        subParams,
                        susTime
                    ) {
                        goBackApp(this@WebViewActivity)
                    }
                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag(BACK_EASY_FLOAT_TAG)
            .show()
    }

    /**
     * Shows the back overlay only when overlay permission is already granted; it never asks for
     * permission.
     */
    fun showLinkVerifyRenroTec(subParams: List<ControlSusBean>?, susTime: Long?) {
        if (PermissionUtils.checkPermission(this)) {
            showBackRenroTec(subParams, susTime)
        }
    }

    fun showDaiHuoFloat(openDou: () -> Unit) {
        // The overlay is shown only with permission, but openDou runs either way through
        // safeOpenDouYin, with no page handler to answer.
        dismissDaiHuoFloat()
        if (PermissionUtils.checkPermission(this)) {
            EasyFloat.with(this)
                .setLayout(R.layout.float_yinliu_reward)
                .registerCallback {
                    show {
                        // There is no countdown here: the overlay is a back button from the start,
                        // with the bottom text hidden.
                        it.findViewById<TextView>(R.id.tvTop)?.text = "点此返回轻草"
                        it.findViewById<ImageView>(R.id.ivBack)?.visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.tvBottom)?.visibility = View.GONE
                        it.onSafeClick {
                            goBackApp(this@WebViewActivity)
                        }
                    }
                }
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                .setTag(DAI_HUO_FLOAT_TAG)
                .show()
        }
        safeOpenDouYin(openDou, null, null, null)
    }

    /**
     * 检查返回悬浮窗的显示权限，有权限就弹窗，没权限弹出授权窗口，之后打开抖音
     */
    fun checkHongrenFloatPermission(
        handler: CompletionHandler<String>?, subParams: List<ControlSusBean>?, susTime: Long?, openDouYin: () -> Unit, parameters: JsBean?
    ) {
        // Once the flag is set, permission is never asked again: the overlay appears only if
        // permission is already granted, and the launcher always runs. On a first call with
        // permission, the overlay shows and then the launcher runs. On a first call without it,
        // the flag is set before asking, and the launcher runs after the answer, granted or not.
        if (IBaseApp.instance.isHongrenFloatRequested) {
            if (PermissionUtils.checkPermission(this)) {
                showBackRenroTec(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else if (PermissionUtils.checkPermission(this)) {
            showBackRenroTec(subParams, susTime)
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else {
            IBaseApp.instance.isHongrenFloatRequested = true
            SusRequestLauncher.requestPermission(this, parameters,
                object : PermissionCallback {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            showBackRenroTec(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, parameters = parameters)
                    }
                })
        }
    }

    /**
     * Same flow as checkHongrenFloatPermission, but with its own isHuFenFloatRequested flag, so
     * asking for one task type does not mark the others as asked.
     */
    fun checkHuFenFloatPermission(
        handler: CompletionHandler<String>?, subParams: List<ControlSusBean>?, susTime: Long?, openDouYin: () -> Unit, parameters: JsBean?
    ) {
        if (IBaseApp.instance.isHuFenFloatRequested) {
            if (PermissionUtils.checkPermission(this)) {
                showBackRenroTec(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else if (PermissionUtils.checkPermission(this)) {
            showBackRenroTec(subParams, susTime)
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else {
            IBaseApp.instance.isHuFenFloatRequested = true
            SusRequestLauncher.requestPermission(this, parameters,
                object : PermissionCallback {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            showBackRenroTec(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, parameters = parameters)
                    }
                })
        }
    }

    /**
     * Same flow as checkHongrenFloatPermission, keyed on isTouGaoFloatRequested.
     */
    fun checkTouGaoFloatPermission(
        handler: CompletionHandler<String>?, subParams: List<ControlSusBean>?, susTime: Long?, openDouYin: () -> Unit, parameters: JsBean?
    ) {
        if (IBaseApp.instance.isTouGaoFloatRequested) {
            if (PermissionUtils.checkPermission(this)) {
                showBackRenroTec(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else if (PermissionUtils.checkPermission(this)) {
            showBackRenroTec(subParams, susTime)
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else {
            IBaseApp.instance.isTouGaoFloatRequested = true
            SusRequestLauncher.requestPermission(this, parameters,
                object : PermissionCallback {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            showBackRenroTec(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, parameters = parameters)
                    }
                })
        }
    }

    /**
     * Same flow as checkHongrenFloatPermission, keyed on isZhangFenFloatRequested.
     */
    fun checkZhangFenFloatPermission(
        handler: CompletionHandler<String>?, subParams: List<ControlSusBean>?, susTime: Long?, openDouYin: () -> Unit, parameters: JsBean?
    ) {
        if (IBaseApp.instance.isZhangFenFloatRequested) {
            if (PermissionUtils.checkPermission(this)) {
                showBackRenroTec(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else if (PermissionUtils.checkPermission(this)) {
            showBackRenroTec(subParams, susTime)
            safeOpenDouYin(openDouYin, handler, parameters = parameters)
        } else {
            IBaseApp.instance.isZhangFenFloatRequested = true
            SusRequestLauncher.requestPermission(this, parameters,
                object : PermissionCallback {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            showBackRenroTec(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, parameters = parameters)
                    }
                })
        }
    }

    /**
     * 检查引流奖励悬浮窗的显示权限
     * 有权限 就弹窗
     * 没权限 弹出授权窗口。
     */
    fun checkYinLiuFloatPermission(
        handler: CompletionHandler<String>, openDouYin: () -> Unit, subType: String, subParams: List<ControlSusBean>?, susTime: Long?, parameters: JsBean?
    ) {
        // Unlike the back-overlay checks, the first request sets the flag only when no query
        // dialog is shown, and subType is passed into the page's answer.
        if (IBaseApp.instance.isYinLiuFloatRequested) {
            if (PermissionUtils.checkPermission(this)) {
                showYinLiuRewardFloat()
            }
            safeOpenDouYin(openDouYin, handler, subType, parameters)
        } else {
            if (PermissionUtils.checkPermission(this)) {
                showYinLiuRewardFloat()
                safeOpenDouYin(openDouYin, handler, subType, parameters)
            } else {
                // The query dialog is skipped only when parameters.data exists and
                // floatingWindowShow is 0. With floatingWindowShow 0, there is no dialog, the flag
                // is set, and the launcher runs after the answer. With null or 1, the dialog
                // shows, the flag stays unset, and the launcher runs only if permission is
                // granted.
                val showQueryDialog =
                    if (parameters?.data != null && parameters.data?.floatingWindowShow == 0) false else true
                IBaseApp.instance.isYinLiuFloatRequested = !showQueryDialog
                SusRequestLauncher.requestPermission(this, parameters,
                    object : PermissionCallback {
                        override fun onResult(granted: Boolean) {
                            // When the query dialog was shown and permission is refused, neither
                            // the launcher nor the handler is called.
                            if (granted || !showQueryDialog) {
                                if (granted) {
                                    showYinLiuRewardFloat()
                                }
                                safeOpenDouYin(openDouYin, handler, subType, parameters)
                            }
                        }
                    }, showQueryDialog)
            }
        }
    }

    private fun safeOpenDouYin(
        openDou: () -> Unit, handler: CompletionHandler<String>? = null, subType: String? = null, parameters: JsBean?
    ) {
        // Catches any Throwable from openDou or from completing the handler, then reports the
        // failure and removes both the back and reward overlays. On success, the page gets
        // open_douyin with code 10000 and the given subType.
        runCatching {
            openDou.invoke()
            handler?.complete(
                Gson().toJson(
                    JsBean(
                        "open_douyin",
                        Data(
                            subType = subType, code = 10000
                        )
                    )
                )
            )
        }.getOrElse {
            failOpenDouBeforDismiss(parameters, handler)
            dismissBackFloat()
            dismissYinLiuRewardFloat()
        }
    }

    /**
     * 打开抖音失败后判断抖音是否安装，未安装时通知 H5
     */
    fun failOpenDouBeforDismiss(parameters: JsBean?, handler: CompletionHandler<String>?) {
        // Reports only when DouYinUtils says the target app is unavailable; otherwise this method
        // gives the handler no answer. A toast appears only when enableToast is 1, and the error
        // carries parameters.data.type, or -1 when that is absent.
        if (!DouYinUtils.INSTANCE.isDouYinAvilible(this)) {
            if (parameters?.data?.enableToast == 1) {
                ToastManager.showToast(IBaseApp.instance.getString(DouYinR.string.uninstall_dou_yin_alert))
            }
            handler?.complete(Gson().toJson(JsBean("error_open_dy", Data(type = parameters?.data?.type ?: -1))))
        }
    }

    /**
     * 有悬浮参数时在主线程启动倒计时，否则直接显示返回按钮并绑定点击
     */
    private fun View.dealSusParams(
        backView: View?,
        titleView: TextView?,
        timeCountView: TextView?,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        clickMethod: (() -> Unit)? = null,
    ): Job? {
        // The countdown runs only when both susTime and subParams are non-null. It is launched on
        // the activity's lifecycleScope, since the View receiver has none, so destroying the
        // activity cancels it. For example, susTime 3 shows 3s, 2s and 1s a second apart, then
        // hides the counter and shows the back view with the click bound; susTime of 0 or less
        // skips straight to that step.
        if (susTime != null && subParams != null) {
            return lifecycleScope.launch(Dispatchers.Main) {
                backView?.visibility = View.GONE
                timeCountView?.visibility = View.VISIBLE
                var remain = susTime
                while (remain > 0) {
                    timeCountView?.text = "${remain}s"
                    delay(1000)
                    remain--
                }
                timeCountView?.visibility = View.GONE
                backView?.visibility = View.VISIBLE
                onSafeClick {
                    clickMethod?.invoke()
                }
            }
        }
        // Without countdown data, the back button is live at once and no Job is returned.
        timeCountView?.visibility = View.GONE
        backView?.visibility = View.VISIBLE
        onSafeClick {
            clickMethod?.invoke()
        }
        return null
    }

    class WebViewOption(val isEnable: Boolean = false)
}
