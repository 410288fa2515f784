/*
 * Opens a link in another installed app through an ACTION_VIEW intent and, when that launch
 * throws, downloads and installs that app's APK instead. clickMore and jumpMore build the intent.
 * Their catch blocks call startDownload, which reuses an already present APK if its MD5 matches
 * the stored md5, and otherwise fetches a URL and MD5 from CommonService in a coroutine and passes
 * them to DiversionDownService. DOWNLOAD_STATUS is shared state: once it is IS_DOWNLOAD, clickMore
 * and jumpMore only show a busy toast until resetStatus runs. installApk checks the MD5 again
 * before starting the package installer.
 */
package app.common2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import service.ServiceLocator
import router.AppRouter
import util.Foreground
import util.StatsReporter
import toast.ToastManager
import com.prilanor.android.common.bean.DiversionAppBean
import common.service.CommonService
import com.prilanor.android.common.service.DiversionDownService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.NetRequest
import permission.RequiresPermissions
import java.io.File

object DiversionDownloadUtils {
    /**
     * Exposes the object to Java as a field, so it can be passed as the first argument of the
     * static clickMore form.
     */
    @JvmField
    val instance = this

    private const val NO_DOWNLOAD = 0
    private const val IS_DOWNLOAD = 1
    private const val FINISH_DOWNLOAD = 2
    /**
     * startDownload reads this file for reuse, but nothing here assigns it, so while it is null
     * every download goes to the network.
     */
    var diversionApkFile: File? = null

    /**
     * Only NO_DOWNLOAD and IS_DOWNLOAD are assigned in this object, and only resetStatus sets it
     * back to NO_DOWNLOAD.
     */
    private var DOWNLOAD_STATUS = NO_DOWNLOAD

    private val service by lazy {
        ServiceLocator.getInstance().getService(CommonService::class.java)
    }
    /**
     * MD5 from the last successful fetch, kept so a later startDownload can validate an existing
     * file without fetching again.
     */
    private var md5: String? = null

    /** The forms Java callers use: a set mask bit 4 means no toast message was given. */
    @JvmStatic
    fun clickMore(utils: DiversionDownloadUtils, link: String?, context: Context, toastMsg: String?, mask: Int, marker: Any?) =
        if (mask and 4 != 0) utils.clickMore(link, context) else utils.clickMore(link, context, toastMsg)

    fun clickMore(link: String?, context: Context, toastMsg: String? = "更多任务，尽在范例APP，下载完成自动安装") {
        if (DOWNLOAD_STATUS != NO_DOWNLOAD) {
            showIsDownloadToast()
            return
        }
        if (null == link) {
            ToastManager.show("跳转链接为空")
        } else {
            val linkStart = if (link.indexOf("//") == -1) null else link.indexOf("//") + 2
            if (linkStart == null) {
                ToastManager.show("协议格式异常")
            }
            val linkSecond = if (null == linkStart || linkStart >= link.length) null else {
                link.substring(linkStart, link.length)
            }
            val isHttpLink = linkSecond != null && linkSecond.startsWith("http")
            // Links with this prefix go through the in-app router, unwrapped to the embedded http
            // URL when there is one, and never start a download.
            if(link.startsWith("newdemoapp")){
                AppRouter.openUrl(context, if (isHttpLink) linkSecond else link)
                return
            }
            try {
                val i = Intent()
                i.data = Uri.parse(link)
                i.putExtra("url", if (isHttpLink) linkSecond else link)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.action = Intent.ACTION_VIEW
                // Any exception here, whether no foreground activity or no app handling the URI,
                // is treated as the target app being absent.
                Foreground.get().activity!!.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("@xx", "app不存在，下载新的app")
                startDownload(context, toastMsg)
            }
        }
    }


    fun jumpMore(link: String?, context: Context, toastMsg: String? = "更多任务，尽在示例APP，下载完成自动安装") {
        if (DOWNLOAD_STATUS != NO_DOWNLOAD) {
            showIsDownloadToast()
            return
        }

        val jumpUrl = if (link != null && link.startsWith("http")) {
            "$TARGET_SCHEME://$link"
        } else {
            link
        }
        try {
            val i = Intent()
            i.data = Uri.parse(jumpUrl)
            i.putExtra("url", link)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.action = Intent.ACTION_VIEW
            Foreground.get().activity!!.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("@xx", "app不存在，下载新的app")
            startDownload(context, toastMsg)
        }
    }

    /** Opens [link] in the partner app, or downloads it with [toastMsg] when it is missing. */
    fun openLink(link: String?, context: Context, toastMsg: String?) = jumpMore(link, context, toastMsg)

    const val TARGET_SCHEME = "sampleapp"


    @RequiresPermissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        permissionScopeDesc = "用于下载并保存安装包到手机存储卡场景"
    )
    private fun startDownload(context: Context, toastMsg: String?) {
        val diversionApkFile = diversionApkFile
        val expectedMd5 = md5
        // A present file is installed only when an expected MD5 is known and matches; in every
        // other case it is deleted first.
        if (null != diversionApkFile && diversionApkFile.exists()) {
            if (null != expectedMd5) {
                val fileMd5 = FileUtils.getFileMd5(diversionApkFile.absolutePath)
                if (expectedMd5 == fileMd5) {
                    installApk(diversionApkFile, context, expectedMd5)
                    return
                }
            }
            diversionApkFile.delete()
        }

        // The status is set before the coroutine starts, so repeated taps during the fetch only
        // get the busy toast.
        DOWNLOAD_STATUS = IS_DOWNLOAD
        showDownloadToast(toastMsg)
        GlobalScope.launch {
            // The failure callback clears the status so that a later tap can retry.
            NetRequest.request(this, { service.fetchDiversionAppUrl() }, true, { _: Int, _: String? ->
                resetStatus()
            }) { ret: DiversionAppBean? ->
                if (null == ret?.url || null == ret.fileMD5) {
                    // 数据异常
                    ToastManager.show("app下载数据异常")
                    resetStatus()
                } else {
                    md5 = ret.fileMD5
                    val activity: Activity? = Foreground.get().activity
                    if (null != activity) {
                        // After handing off, the status stays IS_DOWNLOAD until something calls
                        // resetStatus.
                        DiversionDownService().start(activity, ret.url, ret.fileMD5)
                    } else {
                        resetStatus()
                    }
                }
            }
        }
    }

    fun resetStatus() {
        DOWNLOAD_STATUS = NO_DOWNLOAD
    }

    private fun showDownloadToast(toastMsg: String?) {
        ToastManager.show(toastMsg ?: "更多任务，尽在示例APP，下载完成自动安装")
    }


    fun installApk(file: File, context: Context, md5: String) {
        if (!file.exists()) {
            ToastManager.show("安装包下载异常~")
            StatsReporter.get().report("installDiversionApkFail" to "安装包不存在")
            return
        }

        val fileMd5 = FileUtils.getFileMd5(file.absolutePath)
        // A mismatch deletes the file, so the next startDownload downloads it again.
        if (fileMd5 != md5) {
            StatsReporter.get().report("installDiversionApkFail" to "md5校验不通过")
            ToastManager.show("安装包不完整,请重新下载")
            file.delete()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // From API 24 the installer gets a content URI from FileProvider under the packageName +
        // ".fileprovider" authority, with a read grant; older versions use a raw file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.parse("file://$file"), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }


    private fun showIsDownloadToast() {
        ToastManager.show("已在下载中，请稍等")
    }
}
