/*
 * Runs an APK download started through an intent and mirrors its progress in a notification.
 * onStartCommand reads the intent action and an md5 extra, then builds a single progress
 * notification. It passes the action, TYPE_APK and a listener to DownloadUtils.Companion().a. The
 * listener updates, cancels or marks as failed that one notification under a fixed id. It also
 * hands a finished file and the md5 to DiversionDownloadUtils and resets that helper's status when
 * the work ends.
 */
package com.prilanor.android.common.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.prilanor.android.ibase.IBaseApp
import app.common2.DiversionDownloadUtils
import download.DownloadListener
import download.DownloadUtils
import resources.DiversionRes
import util.DebugLog
import java.io.File

class DiversionDownService : Service() {

    companion object {

        const val MD5_KEY = "md5_key"


    }

    /**
     * Builds an explicit intent for this service that carries the action string and the md5 under
     * MD5_KEY, the two values onStartCommand reads back.
     */
    fun start(context: Context, action: String?, md5: String) {
        val intent = Intent(context, DiversionDownService::class.java)
        intent.action = action
        intent.putExtra(MD5_KEY, md5)
        context.startService(intent)
    }

    /**
     * Offers no binder, so the service is driven only through started intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A null intent leaves both values as empty strings instead of failing.
            var action = ""
            var md5 = ""
            intent?.let {
                action = it.action ?: ""
                md5 = it.getStringExtra(MD5_KEY) ?: ""
            }

            val manager =
                IBaseApp.instance.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // All listener callbacks share this builder; each one mutates it and re-posts it,
            // starting from a determinate bar at 0 of 100.
            val builder = NotificationCompat.Builder(IBaseApp.instance ,  "notification_channel_id").apply {
                setSmallIcon(DiversionRes.DrawableRes2.logo_diversion)
                setLargeIcon(BitmapFactory.decodeResource(IBaseApp.instance.resources, DiversionRes.DrawableRes2.logo_diversion))
                setContentTitle("下载")
                setContentText("正在下载")
                setOnlyAlertOnce(true)
                setProgress(100, 0, false)
            }


            // The intent action is the first argument to a, so whatever start passed as the action
            // is what this call receives.
            DownloadUtils.Companion().a(action, DownloadUtils.TYPE_APK, object : DownloadListener {
                override fun onDownloadProgress(progress: Int) {
                    Log.i("xx@", "diversion apk progress ${progress}")
                    builder.setContentText("下载${progress}%")
                        .setProgress(100, progress, false)
                    DebugLog.instance.log("@@download" , "progress:$progress")
                    // Reusing id 4321 replaces the earlier notification, so progress updates
                    // overwrite one entry, which cancel and the failure path then act on.
                    manager.notify(4321, builder.build())
                }

                override fun onDownloadSuccess(file: File?) {
                    Log.i("xx@", "diversion apk onDownloadSuccess")
                    manager.cancel(4321)
                    file?.let {
                        DiversionDownloadUtils.instance.diversionApkFile = it
                        // The md5 from the intent is passed along with the file, so installApk
                        // receives the same value that start put in the intent.
                        DiversionDownloadUtils.instance.installApk(it , this@DiversionDownService , md5)
                    }
                    // Runs even when file is null, so every success callback resets the helper's
                    // status.
                    DiversionDownloadUtils.instance.resetStatus()
                }

                override fun onFail(e: Throwable?) {
                    Log.i("xx@", "diversion apk onFail ${e?.message}")

                    builder.setContentText("下载失败~")
                        .setProgress(0, 0 , false)
                    manager.notify(4321, builder.build())
                    DiversionDownloadUtils.instance.resetStatus()
                }

            })
        } catch (e: Throwable) {
            e.printStackTrace()
            // An exception while building the notification or starting the call also resets the
            // helper's status, matching the success and failure paths.
            DiversionDownloadUtils.instance.resetStatus()
        }


        return super.onStartCommand(intent, flags, startId)
    }


}
