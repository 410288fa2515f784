/*
 * A centered dialog that asks the user to upgrade the app, either by downloading an APK through
 * ApkDownloadService or by installing an APK file it was given. The setters must be called before
 * the dialog is shown, because initView reads the stored URL, checksum, message, cancel and close
 * options and the APK file only once. After that the action button's label works as the state:
 * "upgrade now" or "re-download" starts a download, "install now" hands the file to ApkInstaller,
 * and a failed install switches the label to "re-download". Download progress and completion
 * arrive over LiveEventBus, through observers that are attached in onStart and detached in onStop.
 */
package com.prilanor.android.service

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.common.onSafeClickOnly
import app.common2.ApkInstaller
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qingcao.android.zygote.R
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.dialog.BaseCenterDialog
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import java.io.File

class UpdateAppDialog(context: Context) : BaseCenterDialog(context) {
    /**
     * Controls both back-key and outside-touch dismissal, and is applied only in initView.
     */
    private var cancelableFlag = false
    private var content: CharSequence? = null
    private var downLoadUrl:String?=null
    private var fileMd5:String?=null
    private var apkFile:File?=null
    private var successObserver: Observer<File>? = null
    private var progressObserver: Observer<Int>? = null
    override fun getLayoutId(): Int {
        return R.layout.common_dialog_update_app
    }

    private var showCloseView = true
    override fun initView(view: View?) {
        val ivClose = view?.findViewById<ImageView>(R.id.ivClose)
        val tvContent = view?.findViewById<TextView>(R.id.tvContent)
        val tvAction = view?.findViewById<TextView>(R.id.tvAction)
        val progressBar = view?.findViewById<ProgressBar>(R.id.downLoadBar)
        progressBar?.visibility = View.GONE

        this.setCanceledOnTouchOutside(cancelableFlag)
        this.setCancelable(cancelableFlag)
        ivClose?.visibility = if (showCloseView) View.VISIBLE else View.GONE
        tvContent?.text = content

        // A file passed through setApkFile that still exists on disk lets the user skip the
        // download and install straight away.
        if(apkFile != null &&apkFile!!.exists()){
            //已经下载成功了，显示立即安装
            tvAction?.text = "立即安装"
        }else{
            tvAction?.text = "立即升级"
        }

        ivClose?.onSafeClickOnly {
            dismiss()
        }
        tvAction?.onSafeClickOnly {
            downLoadOrInstall(tvAction,progressBar)
        }
    }

    /**
     *  下载或安装
     */
    private fun downLoadOrInstall(c:TextView,b:ProgressBar?){
        Log.d("@@XX","downLoadOrInstall:" +c.text)

        val text = c.text

        // The branch is chosen by comparing the displayed label, so these literals must stay
        // identical to the ones assigned in initView and in this method.
        if(text == "立即升级" ||text == "重新下载"){
            Log.d("@@XX","点击立即升级")
            val downloadService = ApkDownloadService()
            downloadService.download(context,downLoadUrl)

            //显示进度条控制
            b?.visibility  = View.VISIBLE
            // The button stays disabled until the success observer stores apkFile, so "install
            // now" cannot be tapped while the file is still null.
            c.isEnabled = false
            c.alpha=0.5f
            c.text = "立即安装"

            // The old observers are unregistered before their fields are overwritten, because
            // removeDownloadObservers can only reach the references currently held.
            removeDownloadObservers()
            successObserver = object :Observer<File>{
                    override fun onChanged(file: File) {
                        if (file is File) {
                            b?.progress = 100
                            apkFile = file
                            c.isEnabled = true
                            c.alpha = 1f
                        }
                    }
                }
            progressObserver = ProgressObserver<Any?>(b)
            // These are registered here directly because onStart has already run while both
            // observer fields were still null.
            addDownloadObservers()
        }else if(text =="立即安装"){
            Log.d("@@XX","点击立即安装,apk file:"+ apkFile?.absolutePath)
            apkFile?.apply {
                // A false result changes the label to "re-download", so the next tap starts a new
                // download instead of installing again.
                val ifSuccess = ApkInstaller.INSTANCE.installApk(this,IBaseApp.app(),fileMd5)
                if (ifSuccess) {
                }else{
                    c.text = "重新下载"
                }
            }

        }

    }

    override fun onStart() {
        super.onStart()
        addDownloadObservers()
    }

    override fun onStop() {
        removeDownloadObservers()
        super.onStop()
    }

    private fun addDownloadObservers() {
        successObserver?.let {
            // mContext is cast to LifecycleOwner, so the dialog must be built with a context such
            // as an activity, or the cast throws.
            LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS,File::class.java)
                .observe(this.mContext as LifecycleOwner, it)
        }
        progressObserver?.let {
            LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS,Int::class.java)
                .observe(this.mContext as LifecycleOwner, it)
        }
    }

    private fun removeDownloadObservers() {
        successObserver?.let {
            LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS,File::class.java)
                .removeObserver(it)
        }
        progressObserver?.let {
            LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS,Int::class.java)
                .removeObserver(it)
        }
    }

    fun setDownLoadUrl(url: String?) {
        this.downLoadUrl = url
    }

    fun setFileMd5(md5: String?) {
        this.fileMd5 = md5
    }

    fun setContent(content: CharSequence) {
        this.content = content
    }

    fun cancelable(closeable: Boolean) {
        this.cancelableFlag = closeable
    }

    fun showCloseView(showCloseView: Boolean) {
        this.showCloseView = showCloseView
    }

    fun setApkFile(apk: File) {
        this.apkFile = apk
    }

    class ProgressObserver<T>(private val bar: ProgressBar?) : Observer<Int> {
        override fun onChanged(integer: Int) {
            // Each progress event from the bus is written straight to the bar, which reaches 100
            // once the success observer fires.
            bar?.progress = integer!!
        }
    }
    

}
