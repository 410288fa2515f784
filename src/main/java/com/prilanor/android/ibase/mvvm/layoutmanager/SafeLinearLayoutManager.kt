package com.prilanor.android.ibase.mvvm.layoutmanager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives the adapter's data changing under a layout pass ("Inconsistency
 * detected"): the pass is dropped and the next one lays out the new data.
 */
open class SafeLinearLayoutManager @JvmOverloads constructor(
	context: Context,
	orientation: Int = RecyclerView.VERTICAL,
	reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
	override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
		try {
			super.onLayoutChildren(recycler, state)
		} catch (e: IndexOutOfBoundsException) {
			Log.w("SafeLinearLayoutManager", "layout dropped", e)
		}
	}
}
