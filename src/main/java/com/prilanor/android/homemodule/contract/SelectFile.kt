package com.prilanor.android.homemodule.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Lets the user pick one file of any type from the device; the result is its uri, or null when nothing was picked. */
class SelectFile : ActivityResultContract<Uri?, Uri?>() {
	override fun createIntent(context: Context, input: Uri?): Intent =
		Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")

	override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
		if (resultCode == Activity.RESULT_OK) intent?.data else null
}
