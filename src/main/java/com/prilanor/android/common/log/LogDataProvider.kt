/*
 * Keeps a time-ordered list of log records for a UI, loading pages of 30 older records off the
 * main thread and adding live records pushed by QdLog. Queries run on the IO dispatcher, and their
 * results are applied on Main, where list, curTime and isEnd are updated. Matching records that
 * arrive while isLoading is set are queued and inserted by timestamp once the page lands. Changing
 * the tag filter restarts loading through refreshData, and the QdLog observer is removed when the
 * lifecycle owner is destroyed.
 */
package com.prilanor.android.common.log

import android.os.SystemClock
import app.log.QdLog
import app.log.LogRecord as QdLogBean
import app.log.DefaultLogFetchProvider as DefaultFetchLogProvider
import app.log.queryLogsByKeyword
import app.log.queryOldLogs
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

class LogDataProvider(
    private val config: QdLog.Config,
    private val scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner
) : LifecycleEventObserver,
    QdLog.LogChangeObserver {

    // Logs that arrive while a load is running; merged in once it finishes
    private val updateLogQueue = LinkedList<QdLogBean>()
    /**
     * Built on first use, which happens inside the IO coroutine in getLogBefore.
     */
    private val fetchProvider: DefaultFetchLogProvider by lazy { DefaultFetchLogProvider(config) }
    var listener: RefreshListener? = null

    val list: ArrayList<QdLogBean> = ArrayList()

    private var filterTag: String? = null

    /**
     * Cursor passed to getLogBefore: the timestamp of the first record in list, or the current
     * time when list is empty.
     */
    private var curTime = 0L


    //<editor-fold desc="属性区">

    private var isLoading: Boolean = false
    var isEnd: Boolean = false
        private set

    //</editor-fold>

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        QdLog.addObserver(this)
        curTime = System.currentTimeMillis()
    }

    private fun dealQueue() {
        while (updateLogQueue.isNotEmpty()) {
            val bean = updateLogQueue.poll()
            // findIndex keeps list in ascending timestamp order, so queued records land among the
            // loaded page rather than at its end.
            list.add(findIndex(bean.timestamp, list), bean)
        }
    }

    private fun updateCurTime() {
        curTime = if (list.size != 0) {
            // list is kept ascending, so index 0 holds the oldest loaded record and becomes the
            // cursor for the next page.
            list[0].timestamp
        } else {
            System.currentTimeMillis()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            QdLog.removeObserver(this)
        }
    }

    //<editor-fold desc="Load Data">

    fun loadMore() {
        isLoading = true
        scope.launch(Dispatchers.IO) {
            val curList = getLogBefore(curTime)
            withContext(Dispatchers.Main) {
                // The fetched page is older than everything already loaded, so it goes in front.
                list.addAll(0, curList)
                updateCurTime()
                // The queue is drained only after the page is in place, so queued records are
                // positioned against the complete list.
                dealQueue()
                afterInputList(curList)
                listener?.onDataUpdated()
                listener?.onLoadEnd()
                isLoading = false
            }

        }
    }

    fun refreshData() {
        isLoading = true
        isEnd = false
        list.clear()
        curTime = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) {
            val curList = getLogBefore(curTime)
            withContext(Dispatchers.Main) {
                list.addAll(curList)
                updateCurTime()
                dealQueue()
                afterInputList(curList)
                listener?.onDataUpdated()
                isLoading = false
            }
        }
    }

    // A page shorter than the page size means there is nothing older left
    private fun afterInputList(curList: List<*>) {
        // For example, a page of 12 sets isEnd to true. A page of exactly 30 leaves it false even
        // if nothing older remains, so one more load may return nothing.
        isEnd = curList.size < 30
    }

    private suspend fun getLogBefore(time: Long): List<QdLogBean> {
        return if (filterTag != null) {
            fetchProvider.queryLogsByKeyword(time, filterTag!!, 30)
        } else {
            fetchProvider.queryOldLogs(time, 30)
        }
    }

    //</editor-fold>

    // Binary search for the insert position in a list sorted by ascending timestamp
    fun findIndex(time: Long, beanList: List<QdLogBean>): Int {
        // Fast path: append when the list is empty or time is newer than the last record. Example:
        // for timestamps [10, 20, 30] and time 25, m=1 gives s=2, then m=2 gives e=1, so 2 is
        // returned and the record goes before 30. An equal timestamp returns that index.
        if (beanList.isEmpty() || beanList[beanList.size - 1].timestamp < time) {
            return beanList.size
        }
        var s = 0
        var e = beanList.size - 1
        var m: Int
        while (s <= e) {
            m = (s + e) / 2
            val d1 = beanList[m].timestamp
            if (d1 == time) {
                return m
            }
            if (d1 > time) {
                e = m - 1
            } else {
                s = m + 1
            }
        }
        return s
    }

    //<editor-fold desc="Filter Utils">

    fun setTag(tag: String?) {
        if (this.filterTag != tag) {
            this.filterTag = tag
            // Setting the same tag again does not reload.
            refreshData()
        }
    }

    //</editor-fold>

    override fun observerChange(logEvent: QdLog.LogEvent, qdLogBean: QdLogBean) {
        // When idle, a matching live record is appended at the end, on the basis that it is newer
        // than everything loaded. During a load it is queued instead, so the clear or prepend that
        // follows does not drop it.
        if (!isLoading) {
            if (filterTag == null || filterTag == qdLogBean.tag) {
                list.add(qdLogBean)
                listener?.onDataUpdated()
            }
        } else if (filterTag == null || filterTag == qdLogBean.tag) {
            updateLogQueue.offer(qdLogBean)
        }
    }

    interface RefreshListener {

        fun onRangeChanged(positionStart: Int, itemCount: Int)

        fun onLoadStart()

        fun onLoadEnd()

        fun onDataUpdated()

    }
}
