/*
 * Heads a circular list of a job's handler nodes and also serves as an always-active incomplete
 * state whose list is itself.
 */
package app.coroutines

import app.coroutines.internal.ListHead
import app.coroutines.internal.LockFreeNode

/**
 * List of the [JobNode]s held by an incomplete job state.
 */
public class NodeList: ListHead(), Incomplete {
    override val isActive: Boolean get() = true
    override val list: NodeList get() = this
    public fun getString(state: String) = buildString {
        append("List{")
        append(state)
        append("}")
        append("[")
        var first = true
        var node = this@NodeList.next as LockFreeNode
        // The walk stops when it returns to this head and prints only the JobNode entries,
        // separated by commas.
        while (node != this@NodeList) {
            if (node is JobNode<*>) {
                if (first) first = false else append(", ")
                append(node)
            }
            node = node.nextNode
        }
        append("]")
    }

    override fun toString(): String = if (DEBUG) getString("Active") else super.toString()
}
