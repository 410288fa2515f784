/*
 * Implements LogStore as a lazily created singleton. Its add hands each record to a background IO
 * coroutine that only writes the record's message to the Android log. Every query answers with an
 * empty list without waiting. Callers reach it only through getInstance and the LogStore
 * interface.
 */
package app.log

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.log.LogRecord as QdLogBean
import app.log.LogType as QdLogType

class DbLogProvider private constructor() : LogStore {
    private val dbDao: Nothing? = null

    companion object {
        @Volatile
        private var instance: DbLogProvider? = null

        /**
         * The volatile field lets the unlocked first check see a fully built instance. The second
         * check inside the lock stops two threads that both saw null from each creating one.
         */
        fun getInstance(): LogStore {
            if (instance == null) { // 先检查实例是否存在，如果不存在才进入下面的同步块
                synchronized(DbLogProvider::class.java) { // 同步块，线程安全的创建实例
                    if (instance == null) { // 再次检查实例是否存在，如果不存在才真正的创建实例
                        instance = DbLogProvider()
                    }
                }
            }
            return instance!!
        }
    }


    override fun add(qdLogBean: QdLogBean) {
        // add returns at once and the logging runs later on the IO dispatcher, so output order
        // across calls is not guaranteed.
        GlobalScope.launch(Dispatchers.IO) {
            Log.i("msgdddd","保存db ${qdLogBean.message}")

        }
    }

    /**
     * Returning a value instead of suspending gives the caller an empty list immediately, whatever
     * time and count are passed.
     */
    override fun queryLatest(time: Long, count: Int, continuation: Continuation<in List<QdLogBean>>): Any? {
        return emptyList<QdLogBean>()
    }

    override fun queryByType(time: Long, type: QdLogType, count: Int, continuation: Continuation<in List<QdLogBean>>): Any? {
        return emptyList<QdLogBean>()
    }

    override fun queryByTypeAndTag(time: Long, type: QdLogType, tag: String, count: Int, continuation: Continuation<in List<QdLogBean>>): Any? {
        return emptyList<QdLogBean>()
    }
}
