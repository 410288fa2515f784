package com.prilanor.android.mine.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilanor.android.mine.dialog.PayBottomDialog

/** Hosts the pay dialog for callers without a screen of their own; the dialog closes it when it goes. Extras are the dialog's arguments. */
class CommonPayDialogActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState == null) {
			PayBottomDialog().apply { arguments = intent.extras }.show(supportFragmentManager, "pay_dialog")
		}
	}
}
