package ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Wraps this [Handler] into a [HandlerDispatcher] with an optional [name].
 *
 * @param name the optional name for the dispatcher.
 */
@JvmOverloads
@JvmName("from")
fun Handler.asCoroutineDispatcher(name: String? = null): HandlerDispatcher = a(this, name)

/**
 * Creates an asynchronous [Handler] when [async] is set: via [Handler.createAsync] on API level 28
 * and above, via the hidden asynchronous constructor on API level 16 and above, and a regular
 * handler otherwise.
 */
@VisibleForTesting
internal fun Looper.asHandler(async: Boolean): Handler {
    // Async messages skip sync barriers; without async, or below API 16, a plain handler is
    // returned.
    if (!async || Build.VERSION.SDK_INT < 16) return Handler(this)
    return if (Build.VERSION.SDK_INT >= 28) {
        // Called reflectively as a static method, hence the null receiver.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
    } else {
        try {
            // Hidden (Looper, Callback, async) constructor, with a null callback and async set to
            // true.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to a regular handler
            Handler(this)
        }
    }
}

/**
 * Dispatcher for [Looper.getMainLooper], or `null` if it could not be created.
 */
@JvmField
@Deprecated(
    message = "Use Dispatchers.Main instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Any failure yields null instead of throwing during initialization.
 */
internal val Main: HandlerDispatcher? = runCatching {
    a(Looper.getMainLooper().asHandler(async = true))
}.getOrNull()

private const val MAX_DELAY = Long.MAX_VALUE / 2

@Volatile
private var choreographer: Choreographer? = null

/**
 * Suspends until the next frame and returns its frame time in nanoseconds.
 *
 * **This suspending function is cancellable.**
 */
suspend fun awaitFrame(): Long {
    // Reads the volatile field once so the check and the use see the same value.
    val choreographer = choreographer
    return if (choreographer != null) {
        suspendCancellableCoroutine { continuation ->
            postFrameCallback(choreographer, continuation)
        }
    } else {
        // Nothing is cached yet. The code hops to the main thread, because
        // Choreographer.getInstance is bound to the calling thread's looper.
        suspendCancellableCoroutine { continuation ->
            Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable {
                updateChoreographerAndPostFrameCallback(continuation)
            })
        }
    }
}

// Runs on the main thread, so the main thread's Choreographer is the one cached.
private fun updateChoreographerAndPostFrameCallback(continuation: CancellableContinuation<Long>) {
    // Always called on the main thread, so concurrent first calls cache the same instance.
    val choreographer = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
    postFrameCallback(choreographer, continuation)
}

private fun postFrameCallback(choreographer: Choreographer, continuation: CancellableContinuation<Long>) {
    choreographer.postFrameCallback(object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // A coroutine on Dispatchers.Main resumes inside this frame callback without being
            // re-posted. Any other coroutine is dispatched normally.
            with(continuation) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
        }
    })
}
