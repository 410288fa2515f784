package com.prilanor.android.common.charles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import charles.CharlesProxyManager
import res.R

/**
 * The record a capture list row opened (read from [CharlesViewModel]): the request, and its response
 * body to edit; proxying serves that body for every later request to the same url path.
 */
class RecordEditFragmentFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.util_fragment_charles_record_edit, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.findViewById<View>(R.id.btnToolbarBack)!!.setOnClickListener { activity?.onBackPressed() }
		val record = ViewModelProvider(requireActivity()).get(CharlesViewModel::class.java).selectedRecord ?: return
		view.findViewById<TextView>(R.id.tvRecordInfo)!!.text =
			"${record.method} ${record.url}\n${record.httpCode}  ${record.responseTime} ms\n\n${record.requestHeaders}\n${record.requestBody}"
		val body = view.findViewById<EditText>(R.id.etResponseBody)!!
		body.setText(record.responseBody)
		view.findViewById<View>(R.id.btnProxy)!!.setOnClickListener {
			CharlesProxyManager.getInstance().proxy(record.copy(responseBody = body.text.toString()))
			activity?.onBackPressed()
		}
	}

	companion object {
		fun newInstance(): RecordEditFragmentFragment = RecordEditFragmentFragment()
	}
}
