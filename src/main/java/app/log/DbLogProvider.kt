package app.log

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DbLogProvider private constructor() : ILogProvider {
    private val dbDao: Nothing? = null

    companion object {
        /**
         * Volatile plus the second null check inside the lock make every thread get the one
         * instance created.
         */
        @Volatile
        private var instance: DbLogProvider? = null

        fun getInstance(): ILogProvider {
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


    override fun saveLog(qdLogBean: QdLogBean) {
        // Launches and returns at once; the caller never waits for or sees the result of handling
        // the log.
        GlobalScope.launch(Dispatchers.c()) {
            Log.i("msgdddd","保存db ${qdLogBean.message}")

        }
    }

    override suspend fun getLogBefore(time: Long, count: Int): List<QdLogBean> {
        return emptyList()
    }

    override suspend fun getLogBeforeByType(time: Long, type: QdLogType, count: Int): List<QdLogBean> {
        return emptyList()
    }

    override suspend fun getLogBeforeByTagAndType(time: Long, type: QdLogType, tag: String, count: Int): List<QdLogBean> {
        return emptyList()
    }
}
