/*
 * Answers time-based log queries for one Config in two stages: first the source behind
 * dbLogProvider (unless the config skips it), then lruLogProvider for any shortfall. Each query
 * starts getResultList on the caller's continuation, returning the list or the suspension marker,
 * and differs only in its filter.
 */
package app.log

import android.util.Log
import app.log.QdLog.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.text.SimpleDateFormat
import java.util.Date

class DefaultLogFetchProvider(private val config: Config) : LogTimeQuery {
    /**
     * Both sources come lazily from LogCacheManager.INSTANCE on first use.
     */
    private val dbLogProvider: LogMemoryCache by lazy { LogCacheManager.INSTANCE.getCache(config) }
    private val lruLogProvider: LogStore by lazy { LogCacheManager.INSTANCE.store }

    /**
     * 从指定时间开始读取
     * 先从DB中读取
     * 如果数量不够，从lru缓存中读
     */
    override fun queryLogsByTime(time: Long, count: Int, continuation: Continuation<in List<LogRecord>>): Any? = suspend { getResultList(
        time, count,
        queryLru = {
            dbLogProvider.queryLatest(time, count)
        },

        queryDb = { queryTime ->
            lruLogProvider.queryLatest(queryTime, count)
        }
    ) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * 从指定时间开始读取
     * 先从DB中读取
     * 如果数量不够，从lru缓存中读
     */
    override fun queryOldLogs(time: Long, count: Int, continuation: Continuation<in List<LogRecord>>): Any? = suspend { getResultList(
        time, count,

        queryLru = {
            dbLogProvider.queryByType(time, config.type, count)
        },

        queryDb = { queryTime ->
            lruLogProvider.queryByType(queryTime, config.type, count)
        }
    ) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * 从指定时间开始读取
     * 先从DB中读取
     * 如果数量不够，从lru缓存中读
     */
    override fun queryLogsByKeyword(time: Long, tag: String, count: Int, continuation: Continuation<in List<LogRecord>>): Any? = suspend {
        getResultList(
            time, count,

            queryLru = {
                dbLogProvider.queryByTypeAndTag(time, config.type, tag, count)
            },

            queryDb = { queryTime ->
                lruLogProvider.queryByTypeAndTag(queryTime, config.type, tag, count)
            }
        ) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The limit binds only the second stage; a first stage returning more than limit is returned
     * whole.
     */
    private suspend fun getResultList(
        startTime: Long, limit: Int, queryLru: suspend () -> List<LogRecord>,
        queryDb: suspend (startTime: Long) -> List<LogRecord>

    ): List<LogRecord> {
        // A negative limit throws IllegalArgumentException, and zero returns an empty list without
        // querying.
        require(limit >= 0) { "参数count 不能小与0" }
        val resultList = mutableListOf<LogRecord>()

        if (limit == 0) {
            return resultList
        }

        // n counts records still wanted: limit 10 with 4 first-stage records leaves n = 6, so the
        // last 6 second-stage records are prepended, giving 10.
        var n = limit
        if (!config.shouldSkipLru()) {
            resultList.addAll(queryLru())
            n -= resultList.size
            if (n <= 0) {
                return resultList
            }
        }

        // The second stage starts at the first record's timestamp, or at startTime when the first
        // stage was skipped or empty.
        val dbQueryTime = if (resultList.isNotEmpty()) resultList[0].timestamp else startTime

        Log.i(
            "msgtttt",
            "从 " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(startTime)) + " 开始查询"
        )
        // 插入到列表开头
        resultList.addAll(0, queryDb(dbQueryTime).takeLast(n))
        // Records from the second query come first, capped so the combined size stays within limit.
        return resultList
    }


}
