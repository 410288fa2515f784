package com.prilanor.android.common.charles

import androidx.lifecycle.ViewModel
import charles.CharlesRecord

/** Shared by the capture pages of one activity: the record a list row opened, for [RecordEditFragmentFragment]. */
class CharlesViewModel : ViewModel() {
	var selectedRecord: CharlesRecord? = null

	fun selectRecord(record: CharlesRecord) {
		selectedRecord = record
	}
}
