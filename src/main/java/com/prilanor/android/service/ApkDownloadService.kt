package com.prilanor.android.service

import android.content.Context
import common.service.ApkDownloader

/** Starts the download of a new version's APK (see [ApkDownloader] for the events it posts). */
class ApkDownloadService {
	fun download(context: Context, url: String?) {
		ApkDownloader.download(context, url)
	}
}
