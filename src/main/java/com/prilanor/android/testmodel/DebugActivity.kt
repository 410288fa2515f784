package com.prilanor.android.testmodel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.qingcao.android.zygote.R

/**
 * The debug screen the mine tab's hidden entry opens: its panels sit in [R.id.debug_panel], and the
 * pages they open go into [R.id.container], hiding the panel while one is open.
 */
@Route(path = "/testonly/debugActivity")
class DebugActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.test_act_debug)
		val panel = findViewById<android.widget.LinearLayout>(R.id.debug_panel)!!
		supportFragmentManager.addOnBackStackChangedListener {
			panel.visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
		}
		// Environment switch panel, and the entry to the app's log lines
		panel.apply {
			addView(android.widget.Button(this@DebugActivity).apply {
				setText(R.string.debug_log_entry)
				setOnClickListener {
					supportFragmentManager.beginTransaction().replace(R.id.container, DebugLogFragment())
						.addToBackStack(null).commit()
				}
			})
			addView(EnvConfigView(this@DebugActivity))
		}
		// Request capture: the Charles list, and the pages it opens, go into R.id.container
		panel.addView(android.widget.Button(this).apply {
			text = "Charles"
			setOnClickListener {
				supportFragmentManager.beginTransaction().addToBackStack(null)
					.replace(R.id.container, com.prilanor.android.common.charles.CharlesListFragment()).commit()
			}
		})
	}
}
