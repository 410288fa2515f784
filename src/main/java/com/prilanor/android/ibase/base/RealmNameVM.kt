package com.prilanor.android.ibase.base

import androidx.databinding.ObservableField
import app.config.UrlConfig
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel
import model.BaseModel

/**
 * The debug dialog's view model: shows the server address in use and switches the app's server and
 * web page addresses to the one typed in.
 */
class RealmNameVM : IBaseDialogViewModel<BaseModel>() {
	val realmName = ObservableField(UrlConfig.getBaseUrl())

	override fun createModel(): BaseModel = BaseModel()

	fun confirm() {
		val name = realmName.get()?.trim().orEmpty()
		if (name.isNotEmpty()) {
			val url = if (name.endsWith("/")) name else "$name/"
			UrlConfig.setUrls(url, url)
		}
		fragmentRef?.get()?.dismissAllowingStateLoss()
	}

	fun cancel() {
		fragmentRef?.get()?.dismissAllowingStateLoss()
	}
}
