package com.prilanor.android.homemodule.filter

/**
 * A node of a list's filter: a bar or a pop-up that keeps picked values by key, reports them to
 * its parent and can be saved as a flat JSON string and restored from it.
 */
interface IFilterContext {
    fun getChildList(): Map<String, IFilterContext>

    /** The picked values as request parameters. */
    fun getFeedBackMap(): Map<String, String>?

    /** The picked values as a flat JSON object that [recoverInfo] reads back. */
    fun getFlattenInfo(): String

    fun getChildContext(key: String): IFilterContext?

    fun getContextKey(): String

    fun recoverInfo(flattenObj: String)

    fun attatchParent(parentContext: IFilterContext)

    /** The filter of the node [key] changed. */
    fun notifyFilterChange(key: String)

    fun removeKey(key: String)

    /** Picks [type] (or [extra]) under [key]; [from] tells who picked it ("from_child" a child node). */
    fun selectType(type: Int?, key: String, from: String?, extra: String?)

    fun getCurType(key: String): Int?

    fun addKey(key: String, type: Int, extra: String?)

    fun registerChild(childContext: IFilterContext?)

    fun getParentContext(): IFilterContext?

    /** The value kept under [key]. */
    fun getMapInfo(key: String): String? = null

    /** A view typed [extra] under [key]. */
    fun input(key: String, extra: String?) {}
}
