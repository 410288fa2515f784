/*
 * Routes an incoming launch intent (push click, in-app deep link or custom scheme) to the right
 * screen, then finishes without showing its own UI. onCreate first reports push-click feedback,
 * then checks in order: an extras "url", an extras "from", the data URI's webview prefix, a
 * "/mini/page" URI, the "renroTecResult" flag, and finally any other scheme. Whether the app's
 * init bean is null decides between the launch route and direct opening. The mini-page path may
 * wait on a permission dialog and finishes later in jumpToMiniPage.
 */
package com.prilanor.android

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import api.ApiEndpoints
import callback.SusRequestCallback
import com.igexin.sdk.PushManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.prilanor.android.common.dialog.QdSusRequestDialog
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.wx.WeiXinUtils
import app.common.ActionHandlerKt.goBackApp
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import push.PushClickHandler
import router.AppRouter
import util.DebugLog
import util.UrlUtils

/**
 * scheme 跳转页面
 */
class JumpScheduleActivity : AppCompatActivity() {

    private fun handleTxIM(){
        // A null init bean means the app is not initialised yet, so the launch route gets the
        // original extras instead of the click handler.
        startApp(alive = {
            PushClickHandler.handler.handle(intent)
        },die = {
            AppRouter.router.navigate(this@JumpScheduleActivity, "/app/launch", intent.extras)
        })
    }


    /**
     * Shows a floating button, pinned to the left edge, that returns to the app; it appears while
     * the app is in the background, such as while a mini program is open.
     */
    private fun showBackFloat(){
        // 悬浮窗使用 Application 的 Context 创建，点击后返回应用
        EasyFloat.with(CustomApplication.getInstance())
            .setLayout(com.qingcao.android.zygote.R.layout.float_back)
            .registerCallback {
                show {
                    it.setOnClickListener {
                        // Each click calls goBackApp with this activity, which has usually
                        // finished by then.
                        goBackApp(this@JumpScheduleActivity)
                    }
                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag("showBackRenroTec")
            .show()

    }
    /**
     * An extras "url" containing this store link is not routed by the first branch of onCreate.
     */
    companion object {
        const val PLAY_STORE_URL =
            "https://a.app.qq.com/o/simple.jsp?pkgname=com.qingcao.android.zygote";
    }

    /**
     * Reports a push click back to the push SDK, but only when both "gttask" and "gtaction" extras
     * are present.
     */
    private fun tryPushClickFeedBack() {
        try {
            val taskId = intent?.getStringExtra("gttask");
            // The task id is removed from the intent so that a second call reads null and sends no
            // report.
            intent?.removeExtra("gttask");
            val action = intent?.getStringExtra("gtaction");
            DebugLog.log("GTIntentService", "taskId ${taskId} gtAction ${action}");

            if (taskId != null && action != null) {
                val clientId = PushManager.getInstance().getClientid(this)
                // The id joins the task id, the client id and a 32-character dash-free UUID, so
                // every call yields a new value.
                val messageId =
                    taskId + clientId +
                            UUID.randomUUID().toString().replace(Regex("-"), "")
                val stream = ByteArrayInputStream(
                    messageId.toByteArray(
                        StandardCharsets.UTF_8
                    )
                )
                val digest = MessageDigest.getInstance("MD5").digest(stream.readBytes())
                stream.close()
                var indicate = digest.run {
                    // A positive BigInteger drops leading zero bytes, so the hex string can be
                    // shorter than 32 characters.
                    BigInteger(1, this)
                }.toString(16)
                val result = PushManager.getInstance()
                    .sendFeedbackMessage(this, taskId, indicate, Integer.parseInt(action));
                DebugLog.log("GTIntentService", "上报结果 ${result}");
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryPushClickFeedBack()
        val uri = intent?.extras?.getString("url")
        // The extras "url" takes priority over the "from" extra and over the data URI.
        if (uri != null && !TextUtils.isEmpty(uri) && !uri.contains(PLAY_STORE_URL)) {
            // Percent-escapes are decoded once, so "%2F" becomes "/".
            val decodeUrl = URLDecoder.decode(uri)
            DebugLog.log("GTIntentService","url:${uri},decodeUrl:${decodeUrl},initBeanIsNull:${CustomApplication.getInstance().getInitBean()==null}")
            val bundle = Bundle()
            bundle.putString("url", decodeUrl)
            val initBean = CustomApplication.getInstance().getInitBean()
            if (initBean == null) {
                DebugLog.log("GTIntentService", "跳入闪屏页decodeUrl:${decodeUrl}}")
                AppRouter.router.navigate(this@JumpScheduleActivity, "/app/launch", bundle)
            } else {
                AppRouter.router.openUrl(this@JumpScheduleActivity, decodeUrl)
            }
            finish()
            return
        }


        val from = intent?.extras?.getString("from")
        // Any non-empty "from" extra is treated as a message-click notification.
        if(!from.isNullOrEmpty()){
            handleTxIM()
            finish()
            return
        }
        val scheme = intent.data
        if (scheme == null) {
            finish()
            return
        }
        DebugLog.log("GTIntentService",scheme.toString())
        val strScheme = scheme.toString()
        if (strScheme.startsWith("newqingcao://webview/")) {
            // The text left after the prefix is opened unchanged as the target address.
            val url = strScheme.replace("newqingcao://webview/", "")
            AppRouter.router.openUrl(context = this, url)
            finish()
            return
        }

        if (strScheme.contains("/mini/page")) {
            val queryMap = UrlUtils.parseParams(strScheme)
            // Only "page" is decoded; "userName" is passed on raw.
            val miniPath = queryMap["page"]?.let { URLDecoder.decode(it) }
            val userName = queryMap["userName"]
            if(queryMap["isNeedFloat"]=="1"){
                if(PermissionUtils.checkPermission(this)){
                    showBackFloat()
                    jumpToMiniPage(miniPath, userName)
                }else{
                    // The flag is set before the dialog opens, so the dialog is offered only once;
                    // later requests jump straight to the mini page.
                    if(!IBaseApp.getInstance().isSusDialogShown()){
                        IBaseApp.getInstance().setSusDialogShown(true)
                        QdSusRequestDialog.newInstance(object : SusRequestCallback{
                            override fun onResult(granted: Boolean) {
                                if(granted){
                                    showBackFloat()
                                }
                                // The jump happens whether or not permission was granted; only the
                                // float depends on it.
                                jumpToMiniPage(miniPath, userName)
                            }
                        },false).showDialog(this@JumpScheduleActivity)
                    }else{
                        jumpToMiniPage(miniPath, userName)
                    }
                }
            }else{
                jumpToMiniPage(miniPath, userName)
            }
            // No finish here, because jumpToMiniPage finishes, possibly only after the dialog
            // answers.
            return
        }
        // A missing extra or missing extras both count as false.
        val easyResult=intent?.extras?.getBoolean("renroTecResult")?:false
        DebugLog.log("GTIntentService","renroTecResult: "+easyResult)
        if(easyResult){
            finish()
            return
        }
        // a link that starts the app goes through the splash, which hands it on once the app is up
        // (a page opened before would send the app back to the splash itself)
        if (IBaseApp.getAppStateValue() == 0) {
            AppRouter.router.navigate(this, "/app/launch", Bundle().apply { putString("url", strScheme) })
        } else {
            AppRouter.router.openUrl(context = this, strScheme)
        }
        finish()
    }

    private fun jumpToMiniPage(miniPath:String?,userName:String?){
        // An empty or null path skips the launch and only finishes.
        if (!miniPath.isNullOrEmpty()) {
            val isJumpSuc = WeiXinUtils.launchMiniProgram(miniPath,userName)
            if (!isJumpSuc) {
                // The path is appended directly, so the base URL needs its trailing slash.
                AppRouter.router.openUrl(this,ApiEndpoints.UrlConfig.getBaseUrl()+"app/suggestion")
            }
        }
        finish()
    }

    private fun startApp(alive: () -> Unit, die: () -> Unit) {
        val initBean = CustomApplication.getInstance().getInitBean()
        if (initBean == null) {
            die()
        } else {
            alive()
        }
    }

    /**
     * Copies each map entry as a string extra; an empty map gives an empty Bundle.
     */
    fun Map<String, String>.toBundle(): Bundle {
        val b = Bundle()

        for ((k, v) in this) {
            b.putString(k, v)
        }
        return b
    }

}
