package com.prilanor.android.testmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.qingcao.android.zygote.R

/**
 * The debug screen the mine tab's hidden entry opens: its panels sit in [R.id.debug_panel], and the
 * pages they open replace [R.id.debug_container].
 */
@Route(path = "/testonly/debugActivity")
class DebugActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.test_act_debug)
		// Environment switch panel, and the entry to the app's log lines (their page fills the container)
		findViewById<android.widget.LinearLayout>(R.id.debug_panel)!!.apply {
			addView(android.widget.Button(this@DebugActivity).apply {
				setText(R.string.debug_log_entry)
				setOnClickListener {
					supportFragmentManager.beginTransaction().replace(R.id.debug_container, DebugLogFragment())
						.addToBackStack(null).commit()
				}
			})
			addView(EnvConfigView(this@DebugActivity))
		}
	}
}
