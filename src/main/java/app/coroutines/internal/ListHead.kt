/*
 * Sentinel head of a circular list: traversal follows next() from the head until it comes back to
 * it. The head is never marked removed and refuses removal.
 */
package app.coroutines.internal

open class ListHead : LockFreeNode() {

    override fun isRemoved(): Boolean = false
    override fun prev(): LockFreeNode? = null
    final override fun remove(): Boolean = error("head cannot be removed".toString())

    inline fun <reified T : LockFreeNode> forEach(block: (T) -> Unit) {
        var cur = nextNode as LockFreeNode
        while (cur != this) {  // stops at head
            if (cur is T) block(cur)
            cur = cur.next()
        }
    }

    fun isHead() : Boolean {
        // True when the head's successor is the head itself, meaning no other node is in the ring.
        return nextNode === this
    }

    fun removeSelf() {
        var pre : LockFreeNode = this
        var cur = nextNode as LockFreeNode
        // 沿后继顺序遍历，把每个节点连同其前驱和后继交给 link
        while (cur != this) {
            val next = cur.next()
            cur.link(pre, next)
            pre = cur
            cur = next
        }

        // After the loop, pre is the last node, so the head gets the last node as its predecessor
        // and the first node as its successor.
        link(pre, nextNode as LockFreeNode)

    }
}
