package common.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import download.DownloadListener
import download.DownloadUtils
import toast.ToastManager
import java.io.File

/**
 * Downloads a new version's APK, posting its progress (DOWNLOAD_APK_PROGRESS, percent) and the
 * finished file (DOWNLOAD_APK_SUCCESS) on the event bus.
 */
object ApkDownloader {
	fun download(context: Context, url: String?) {
		if (url.isNullOrEmpty()) {
			ToastManager.show("下载地址为空")
			return
		}
		DownloadUtils.Companion().downloadWithoutPermission(url, DownloadUtils.TYPE_APK, object : DownloadListener {
			override fun onDownloadProgress(i: Int) {
				LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.java).post(i)
			}

			override fun onDownloadSuccess(file: File?) {
				if (file != null) {
					LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java).post(file)
				}
			}

			override fun onFail(th: Throwable?) {
				ToastManager.show("下载失败,请稍后重试")
			}
		})
	}
}
