package app.coroutines

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.recoverStackTrace
import app.coroutines.internal.restoreThreadContext
import app.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

const val MODE_ATOMIC = 0
const val MODE_CANCELLABLE = 1
const val MODE_DIRECT = 2
const val MODE_UNDISPATCHED = 4
const val MODE_UNSET = -1

/**
 * MODE_ATOMIC and MODE_UNDISPATCHED are not cancellable modes. Only MODE_CANCELLABLE and
 * MODE_DIRECT are.
 */
val Int.isCancellableMode get() = this == MODE_CANCELLABLE || this == MODE_DIRECT
val Int.isDirectMode get() = this == MODE_DIRECT

internal fun <T> DispatchedTask<T>.dispatchResume(resumeMode: Int) {
    if (ASSERTIONS_ENABLED && resumeMode == MODE_UNSET) throw AssertionError() // invalid mode value for this method
    val delegate = delegate
    val undispatched = resumeMode == MODE_UNDISPATCHED
    // Reuses this task as the Runnable only when the delegate is a DispatchedContinuation and both
    // modes agree on cancellability. Undispatched resumes or mismatched modes resume through
    // resumeWithResult instead.
    if (!undispatched &&
            delegate is DispatchedContinuation<*> &&
            resumeMode.isCancellableMode == this.resumeMode.isCancellableMode)
    {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            // No dispatch is needed, so the task runs on the current thread's event loop rather
            // than on the dispatcher.
            resumeInEventLoop()
        }
    } else {
        resumeWithResult(delegate, undispatched)
    }
}

internal fun <T> DispatchedTask<T>.resumeWithResult(
        continuation: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    // An exceptional state always wins, so the successful value is decoded only when there is no
    // exception.
    val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    if (undispatched) {
        // resume the wrapped continuation in place, with the coroutine's thread context installed
        val dc = continuation as DispatchedContinuation<T>
        val context = dc.context
        val oldValue = updateThreadContext(context, dc.countOrElement)
        try {
            dc.continuation.resumeWith(result)
        } finally {
            // The thread context is restored even if resumeWith throws.
            restoreThreadContext(context, oldValue)
        }
    } else {
        continuation.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // an unconfined loop is already running on this thread: queue the task on it
        eventLoop.dispatchUnconfined(this)
    } else {
        // otherwise run the task here and drain the unconfined tasks it queues
        runInEventLoop(eventLoop) {
            resumeWithResult(delegate, true)
        }
    }
}

internal inline fun DispatchedTask<*>.runInEventLoop(
        eventLoop: EventLoop,
        block: () -> Unit
) {
    // Marks the unconfined loop active, so tasks resumed inside block queue on it (see
    // resumeInEventLoop) instead of nesting.
    eventLoop.incrementUseCount(true)
    try {
        block()
        // Drains queued unconfined tasks until processUnconfinedEvent reports none left.
        while (eventLoop.processUnconfinedEvent()) {}
    } catch (e: Throwable) {
        // Throwables from block or drained tasks go to handleFatalException and are not rethrown.
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
}

/**
 * Resumes this continuation with [exception], recovering its stack trace first when stack trace
 * recovery is enabled and the continuation is a [CoroutineStackFrame].
 */
internal fun Continuation<*>.resumeWithException(
        exception: Throwable
) {
    val result = if (isStackTraceRecovery && this is CoroutineStackFrame) {
        recoverStackTrace(exception, this)
    } else {
        exception
    }
    resumeWith(Result.failure(result))
}
