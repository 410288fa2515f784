package com.prilanor.android.homemodule.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.ui.bean.MoneyBarBean

/**
 * The price tiers of a submission task, one row each: wanted likes, price per work and number of
 * works. Every edit reports the budget (Σ price × works), the number of works, whether every value
 * is set, and whether a price is under [MIN_PRICE].
 */
class MoneyCalcBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
	companion object {
		const val MIN_PRICE = 10L
	}

	val moneyBarList: MutableList<MoneyBarBean> = mutableListOf()
	private var initial: List<MoneyBarBean> = emptyList()
	private var listener: ((String, String, Boolean, Boolean) -> Unit)? = null
	private val rows = LinearLayout(context).apply { orientation = VERTICAL }

	init {
		orientation = VERTICAL
		addView(rows)
		addView(TextView(context).apply {
			text = "+ 添加档位"
			setOnClickListener { addTier(MoneyBarBean()) }
		})
		initWithPresetData(null)
	}

	fun setTotalMoneyWatchListener(listener: (moneyBudget: String, workCount: String, allMoneyValueSet: Boolean, adverseValue: Boolean) -> Unit) {
		this.listener = listener
	}

	/** Starts over from [list] (one empty tier when there is none). */
	fun initWithPresetData(list: List<MoneyBarBean>?) {
		moneyBarList.clear()
		rows.removeAllViews()
		val tiers = if (list.isNullOrEmpty()) listOf(MoneyBarBean()) else list
		tiers.forEach { addTier(it.copy(), false) }
		initial = moneyBarList.map { it.copy() }
		if (!list.isNullOrEmpty()) report()
	}

	/** Whether a tier differs from how the bar started. */
	fun hasChanged(): Boolean = moneyBarList != initial

	private fun addTier(tier: MoneyBarBean, notify: Boolean = true) {
		moneyBarList.add(tier)
		val row = LinearLayout(context).apply { orientation = HORIZONTAL }
		row.addView(field(tier.askFavoriteCount) { tier.askFavoriteCount = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		row.addView(field(tier.price) { tier.price = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		row.addView(field(tier.totalCount) { tier.totalCount = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
		rows.addView(row)
		if (notify) report()
	}

	private fun field(value: Long, set: (Long) -> Unit): EditText = EditText(context).apply {
		inputType = InputType.TYPE_CLASS_NUMBER
		setText(value.toString())
		addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				set(s?.toString()?.toLongOrNull() ?: 0L)
				report()
			}
		})
	}

	private fun report() {
		val budget = moneyBarList.sumOf { it.price * it.totalCount }
		val works = moneyBarList.sumOf { it.totalCount }
		val allSet = moneyBarList.all { it.askFavoriteCount != 0L && it.price != 0L && it.totalCount != 0L }
		val adverse = moneyBarList.any { it.price < MIN_PRICE }
		listener?.invoke(budget.toString(), works.toString(), allSet, adverse)
	}
}
