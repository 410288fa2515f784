package session

import android.content.Context
import com.prilanor.android.homemodule.filter.IPopAnchorProvider

/** The filter session of a screen: its task-list filters post under "home_filter_tab" + [tabKey]. */
class FilterSession(private val key: String) {
    fun tabKey(): String = key
    fun getId(): String = key
}

/** The filter session of the screen [context] belongs to: its filter source, "/home/index" on the tab host. */
object SessionManager {
    @JvmStatic
    fun get(context: Context?): FilterSession? {
        context ?: return null
        return FilterSession((context as? IPopAnchorProvider)?.getFilterFrom() ?: "/home/index")
    }
}

/** Same as [SessionManager]. */
object SessionUtils {
    @JvmStatic
    fun getSession(context: Context?): FilterSession? = SessionManager.get(context)
}
