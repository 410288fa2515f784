package app.coroutines

/**
 * Base class for nodes attached to a [Job].
 *
 * @param job the job that is being observed.
 */
internal abstract class JobNode<out J: Job>(
        @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    /**
     * A single node stands for an active incomplete state without a NodeList.
     */
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    /**
     * Assumes job is a JobSupport, or this cast throws.
     */
    override fun dispose() = (job as JobSupport).removeNode(this)
}
