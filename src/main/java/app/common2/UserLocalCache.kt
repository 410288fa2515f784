package app.common2

import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.LinkedList

/**
 * The contribution (tougao) tasks seen last: the newest task id the home settings report is queued,
 * and the tougao tab is told to refresh (event [TOUGAO_REFRESH], the id as value) when it changes.
 */
object UserLocalCache {
    const val TOUGAO_REFRESH = "tougao_tab_refresh"
    private const val MAX = 20
    private val items = LinkedList<ItemData>()
    private var lastRefreshed: String? = null

    @JvmStatic
    fun getItems(): LinkedList<ItemData> = items

    /** Queues [newestTaskId] as the newest task unless it is already the newest. */
    @JvmStatic
    fun resetTaskQueue(newestTaskId: String?) {
        if (newestTaskId.isNullOrEmpty() || items.lastOrNull()?.label == newestTaskId) return
        items.add(ItemData().apply { label = newestTaskId })
        while (items.size > MAX) items.removeFirst()
    }

    /** Tells the tougao tab to refresh when [taskId] differs from the last one it was told of, or when [force]. */
    @JvmStatic
    @JvmOverloads
    fun tryRefreshTougaoTab(from: Any?, taskId: String?, force: Boolean = false) {
        if (taskId.isNullOrEmpty()) return
        if (!force && taskId == lastRefreshed) return
        lastRefreshed = taskId
        LiveEventBus.get(TOUGAO_REFRESH, String::class.java).post(taskId)
    }
}
