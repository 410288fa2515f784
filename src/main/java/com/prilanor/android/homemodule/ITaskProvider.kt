package com.prilanor.android.homemodule

/** A task list page of the task hall: its tab title and key, the filter it shows, and a reload. */
interface ITaskProvider {
    fun getTitle(): String
    fun getKey(): String?
    /** The filter the page shows, flattened to text; null when it has none. */
    fun getFilterContent(): String?
    /** The key under which the page takes its filter from the link's extras. */
    fun getFilterKey(): String?
    fun refreshList()
}
