package app.log

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The log query interfaces are Java, their queries taking the Continuation last; these let Kotlin
 * code call them as the suspend functions they are.
 */

suspend fun LogStore.queryLatest(beforeTimestamp: Long, limit: Int): List<LogRecord> =
	suspendCoroutineUninterceptedOrReturn { queryLatest(beforeTimestamp, limit, it) }

suspend fun LogStore.queryByType(beforeTimestamp: Long, logType: LogType, limit: Int): List<LogRecord> =
	suspendCoroutineUninterceptedOrReturn { queryByType(beforeTimestamp, logType, limit, it) }

suspend fun LogStore.queryByTypeAndTag(beforeTimestamp: Long, logType: LogType, tag: String, limit: Int): List<LogRecord> =
	suspendCoroutineUninterceptedOrReturn { queryByTypeAndTag(beforeTimestamp, logType, tag, limit, it) }

suspend fun LogTimeQuery.queryOldLogs(cutoffTs: Long, limit: Int): List<LogRecord> =
	suspendCoroutineUninterceptedOrReturn { queryOldLogs(cutoffTs, limit, it) }

suspend fun LogTimeQuery.queryLogsByKeyword(beforeTs: Long, keyword: String, limit: Int): List<LogRecord> =
	suspendCoroutineUninterceptedOrReturn { queryLogsByKeyword(beforeTs, keyword, limit, it) }
