package com.prilanor.android.homemodule.filter

import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

/**
 * The list-side parent of a filter pop-up: keeps what the pop-up picks (e.g. "select_more_key" 1
 * when a filter is set) and runs [onChange] when the pop-up confirms or resets.
 */
class PopFilterParent(private val onChange: (PopFilterParent) -> Unit) : IFilterContext {
    private val picked = ArrayMap<String, String>()
    private val children = ArrayMap<String, IFilterContext>()

    /** The pop-up's request parameters (none before it was opened). */
    fun requestParams(): JSONObject = JSONObject().apply {
        children.values.forEach { child -> child.getFeedBackMap()?.forEach { (k, v) -> put(k, v) } }
    }

    /**
     * Shows [pop] in the container [containerId] of [view]'s screen (a FragmentActivity), first
     * removing another filter pop-up under [tag]; the pop-up reports to this parent.
     */
    fun <T> show(view: View, pop: T, containerId: Int, tag: String) where T : Fragment, T : IFilterContext {
        val activity = view.context as? FragmentActivity ?: return
        if (activity.findViewById<ViewGroup>(containerId) == null) return
        registerChild(pop)
        pop.attatchParent(this)
        val fm = activity.supportFragmentManager
        val other = fm.findFragmentByTag(tag)
        if (other != null && other != pop) fm.beginTransaction().remove(other).commitNow()
        if (!pop.isAdded) fm.beginTransaction().add(containerId, pop, tag).commitNow()
        fm.beginTransaction().show(pop).commitNow()
    }

    override fun getChildList(): Map<String, IFilterContext> = children

    override fun getFeedBackMap(): Map<String, String>? = picked

    override fun getFlattenInfo(): String = JSONObject(picked as Map<*, *>).toString()

    override fun getChildContext(key: String): IFilterContext? = children[key]

    override fun getContextKey(): String = "pop_parent"

    override fun recoverInfo(flattenObj: String) {
        children.values.forEach { it.recoverInfo(flattenObj) }
    }

    override fun attatchParent(parentContext: IFilterContext) {}

    override fun notifyFilterChange(key: String) = onChange(this)

    override fun removeKey(key: String) {
        picked.remove(key)
    }

    override fun selectType(type: Int?, key: String, from: String?, extra: String?) {
        val value = type?.toString() ?: extra
        if (value == null) picked.remove(key) else picked[key] = value
    }

    override fun getCurType(key: String): Int? = picked[key]?.toIntOrNull()

    override fun addKey(key: String, type: Int, extra: String?) {
        picked[key] = type.toString()
    }

    override fun registerChild(childContext: IFilterContext?) {
        childContext?.let { children[it.getContextKey()] = it }
    }

    override fun getParentContext(): IFilterContext? = null
}
