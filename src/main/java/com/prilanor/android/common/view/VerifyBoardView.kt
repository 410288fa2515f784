package com.prilanor.android.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.SeekBar
import kotlin.math.abs
import kotlin.random.Random

/**
 * A slide-to-fit check: a gap is marked at a random place on the board and the user drags the
 * slider to it. Letting go within reach of the gap passes; otherwise it fails and a new gap is
 * drawn. The listener hears each result with a message to show.
 */
class VerifyBoardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private val slider = SeekBar(context)
	private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#5657F0") }
	private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF9DA0F5") }
	private var target = 0
	private var listener: ((Boolean, String) -> Unit)? = null

	init {
		setWillNotDraw(false)
		setBackgroundColor(Color.parseColor("#F5F7F9"))
		slider.max = MAX
		slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = invalidate()
			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) = check(seekBar.progress)
		})
		val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
		addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, height, android.view.Gravity.BOTTOM))
		newGap()
	}

	fun setVerifyResultListener(listener: (isPass: Boolean, message: String) -> Unit) {
		this.listener = listener
	}

	private fun newGap() {
		target = Random.nextInt(MAX * 3 / 10, MAX * 9 / 10)
		slider.progress = 0
		invalidate()
	}

	private fun check(progress: Int) {
		if (abs(progress - target) <= TOLERANCE) {
			slider.isEnabled = false
			listener?.invoke(true, "验证通过")
		} else {
			listener?.invoke(false, "验证失败，请重试")
			newGap()
		}
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		val board = (height - slider.height).toFloat()
		val block = board / 2
		val top = (board - block) / 2
		val travel = width - block
		val gapLeft = travel * target / MAX
		canvas.drawRect(gapLeft, top, gapLeft + block, top + block, gapPaint)
		val blockLeft = travel * slider.progress / MAX
		canvas.drawRect(blockLeft, top, blockLeft + block, top + block, blockPaint)
	}

	private companion object {
		const val MAX = 1000
		const val TOLERANCE = 30
	}
}
