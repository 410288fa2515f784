/*
 * A test panel view that shows the current base URL, the version name and code, and the stored
 * user id, and lets a tester switch server environments. Each preset button stores a pair of API
 * and H5 base URLs through UrlConfig.setUrls, clears the logged-in user, and then ends the process
 * so that the app starts again under the new configuration. The custom button checks the typed API
 * URL before doing the same, and the web-jump field opens any typed address through AppRouter.
 */
package com.prilanor.android.testmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.safePostDelayed
import com.qingcao.android.zygote.R
import app.config.UrlConfig
import account.AccountManager as DataCenter
import util.AppInfo
import router.AppRouter
import utils.KvStore
import toast.ToastManager
import kotlin.system.exitProcess

@SuppressLint("SetTextI18n")
class EnvConfigView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_env_config, this)

        // The non-null assertions need the inflated layout to contain every one of these ids, or
        // construction throws.
        findViewById<TextView>(R.id.tvNowUrl)!!.text = "当前域名:${UrlConfig.getBaseUrl()}"

        // The build type and debug flag are fixed text here, not values read from the build.
        findViewById<TextView>(R.id.tvVersionName)!!.text =
            "v:${AppInfo.versionName(context)},c:${AppInfo.versionCode(context)}," +
                    "buildType:release,isDebug = false"

        findViewById<TextView>(R.id.tvTitle)!!.text = KvStore.getString("login_userId", "")

        findViewById<Button>(R.id.btnDev)!!.setOnClickListener {
            UrlConfig.setUrls("https://dev-api.service.example/", "https://dev-h5.service.example/")
            // The URLs are saved and the user is cleared before the process is killed, so the next
            // launch starts logged out against the new hosts.
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest)!!.setOnClickListener {
            UrlConfig.setUrls("https://test-api.service.example/", "https://test-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest03)!!.setOnClickListener {
            UrlConfig.setUrls("https://test003-api.service.example/", "https://test003-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest04)!!.setOnClickListener {
            UrlConfig.setUrls("https://test004-api.service.example/", "https://test004-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnTest05)!!.setOnClickListener {
            UrlConfig.setUrls("https://test005-api.service.example/", "https://test005-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnPre)!!.setOnClickListener {
            UrlConfig.setUrls("https://xman-api.service.example/", "https://pre-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnPre02)!!.setOnClickListener {
            UrlConfig.setUrls("https://pre002-api.service.example/", "https://pre002-h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnRelease)!!.setOnClickListener {
            UrlConfig.setUrls("https://api.service.example/", "https://h5.service.example/")
            DataCenter.clearUser()
            killSelf()
        }
        //自定义
        findViewById<Button>(R.id.btnCustom)!!.setOnClickListener {
            // Blank or whitespace-only input shows a toast and returns without changing anything.
            findViewById<EditText>(R.id.editTest)!!.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?: run {
                    ToastManager.instance.show("请设置域名")
                    return@setOnClickListener
                }
            findViewById<EditText>(R.id.editTest)!!.text?.toString()?.trim()?.let {
                if (!it.startsWith("http")) {
                    ToastManager.instance.show("请设置正确域名,http/https")
                    return@setOnClickListener
                }
            }
            findViewById<EditText>(R.id.editTest)!!.text?.toString()?.trim().let {
                // Only the API URL is custom, and the H5 URL is always the same one the dev button
                // uses.
                UrlConfig.setUrls(it ?: "", "https://dev-h5.service.example/")
            }
            DataCenter.clearUser()
            killSelf()
        }
        findViewById<Button>(R.id.btnWebJump)!!.setOnClickListener {
            // The typed text is trimmed but not checked before it is passed to the router.
            val text = findViewById<EditText>(R.id.etWeb)!!.text.toString()
            AppRouter.openWeb(context, text.trim())
        }
        findViewById<EditText>(R.id.etWeb)!!.apply {
            hint = "https://www.baidu.com"
        }

    }

    /**
     * After a 50 ms delay, finishAffinity closes this task's activities and then the process is
     * killed and exited. The context must be a FragmentActivity for the cast to work.
     */
    private fun killSelf() {
        safePostDelayed(50) {
            (context as FragmentActivity).finishAffinity() // 关闭所有界面
            Process.killProcess(Process.myPid()) // 退出
            exitProcess(0)
        }
    }
}
