package com.prilanor.android.ibase.mvvm.layoutmanager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager that survives the adapter's data changing under a layout pass ("Inconsistency
 * detected"): the pass is dropped and the next one lays out the new data.
 */
open class SafeGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
	override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
		try {
			super.onLayoutChildren(recycler, state)
		} catch (e: IndexOutOfBoundsException) {
			Log.w("SafeGridLayoutManager", "layout dropped", e)
		}
	}
}
