package com.prilanor.android.homemodule.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import app.constant.MKeyConst
import app.home.core.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean
import com.prilanor.android.homemodule.view.ScrollerContainerLayout
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity
import utils.KvStore

/**
 * The full-screen text prompter: the script ("teleprompter_content") scrolls up with the saved
 * settings (text size, speed, colour, mirror), upright or on its side ("orientation" 1); a tap
 * pauses or resumes it.
 */
@Route(path = "/teleprompter/text", extras = 10000)
class TextTeleprompterActivity : JetPackBaseActivity() {
	private val landscape: Boolean
		get() = intent?.getIntExtra("orientation", 0) == 1

	override fun getContentViewLayoutRes(): Int = R.layout.act_text_teleprompter

	override fun requestPortrait(): Boolean = !landscape

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (landscape) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
	}

	override fun afterOnCreate() {
		val config = KvStore.getObject(MKeyConst.Home.TEXT_TELEPROMPTER, TextTeleprompterConfigBean::class.java) ?: TextTeleprompterConfigBean()
		val scroller = requireViewById<ScrollerContainerLayout>(R.id.scTextPrompter)
		val state = requireViewById<TextView>(R.id.tvPlayState)
		scroller.setScrollText(intent?.getStringExtra("teleprompter_content") ?: "")
		scroller.setScaleTextSize(config.textSize)
		scroller.setScrollSpeed(config.scrollSpeed)
		scroller.setScrollTextColor(if (config.textColor == -1) Color.WHITE else config.textColor)
		scroller.setMirror(config.mirror)
		scroller.setOnPlayStateListener { playState ->
			state.setText(if (playState == 1) R.string.text_prompter_playing else if (playState == 2) R.string.text_prompter_finished else R.string.text_prompter_paused)
		}
		requireViewById<TextView>(R.id.tvClose).setOnClickListener { finish() }
		scroller.post { scroller.startPlay() }
	}
}
