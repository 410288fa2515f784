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
		// Request capture: the Charles list, and the pages it opens, go into R.id.container
		findViewById<android.widget.LinearLayout>(R.id.debug_panel)!!.addView(android.widget.Button(this).apply {
			text = "Charles"
			setOnClickListener {
				supportFragmentManager.beginTransaction().addToBackStack(null)
					.replace(R.id.container, com.prilanor.android.common.charles.CharlesListFragment()).commit()
			}
		})
	}
}
