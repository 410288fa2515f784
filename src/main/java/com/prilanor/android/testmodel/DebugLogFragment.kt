package com.prilanor.android.testmodel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.LogRecord
import app.log.QdLog
import com.prilanor.android.common.log.LogDataProvider
import com.qingcao.android.zygote.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The debug screen's log page: the app's log lines through [LogDataProvider], oldest first; lines
 * written while it shows come in at the end, and scrolling to the top loads older ones.
 */
class DebugLogFragment : Fragment(), LogDataProvider.RefreshListener {
	private var provider: LogDataProvider? = null
	private val adapter = LogAdapter()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.test_fm_debug_log, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val logs = LogDataProvider(QdLog.config, viewLifecycleOwner.lifecycleScope, viewLifecycleOwner)
		provider = logs
		adapter.items = logs.list
		logs.listener = this
		view.findViewById<RecyclerView>(R.id.rvDebugLog)!!.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = this@DebugLogFragment.adapter
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1) && !logs.isEnd) {
						logs.loadMore()
					}
				}
			})
		}
		logs.refreshData()
	}

	override fun onRangeChanged(positionStart: Int, itemCount: Int) {
		adapter.notifyItemRangeChanged(positionStart, itemCount)
	}

	override fun onLoadStart() {}

	override fun onLoadEnd() {}

	override fun onDataUpdated() {
		adapter.notifyDataSetChanged()
	}

	private class LogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		var items: List<LogRecord> = emptyList()
		private val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.test_item_debug_log, parent, false)) {}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val bean = items[position]
			holder.itemView.findViewById<TextView>(R.id.tvDebugLog)!!.text =
				"${time.format(Date(bean.timestamp))} ${levelName(bean.level)}/${bean.tag}: ${bean.message}"
		}

		override fun getItemCount(): Int = items.size

		private fun levelName(level: Int): String = when (level) {
			Log.ERROR -> "E"
			Log.WARN -> "W"
			Log.INFO -> "I"
			else -> "D"
		}
	}
}
