package com.prilanor.android.homemodule.filter

/** The link between a filter key and what shows it. */
abstract class BaseBarState {
    /** [key] was picked as [type] / [extra]. */
    open fun onSelectChange(key: String, type: Int?, extra: String?) {}

    /** Refreshes the kept value from what shows. */
    open fun reset() {}

    /** The value of [key] is now [type] / [extra] (both null clears it). */
    open fun updateState(key: String, type: Int?, extra: String?) {}

    /** A child node picked [type] under [key]. */
    open fun updateChildState(key: String, type: Int?, extra: String?) {}
}

/** Shows the value of [key] in [binding] and hands what it holds back to [context]. */
class FilterState(
    val key: String,
    private val context: IFilterContext,
    private val binding: IFilterViewBinding
) : BaseBarState() {
    override fun reset() {
        context.input(key, binding.viewData)
    }

    override fun updateState(key: String, type: Int?, extra: String?) {
        if (key == this.key) {
            binding.viewData = extra ?: type?.toString()
        }
    }
}
