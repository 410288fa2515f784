/*
 * Shared marker symbols and state codes for the lock-free list, plus a helper that turns a removal
 * marker back into its node.
 */
package app.coroutines.internal

private val conditionFalse: Any = Symbol("CONDITION_FALSE")
val CONDITION_FALSE: Any get() = conditionFalse

private val listEmpty: Any = Symbol("LIST_EMPTY")
val LIST_EMPTY: Any get() = listEmpty

const val STATE_IDLE = 0

const val STATE_ACTIVE = 1

const val STATE_CLOSED = 2

// 已移除标记则取其引用的节点，否则自身即为节点
fun Any.toNode() : LockFreeNode = (this as? RemovedNode)?.ref ?: (this as LockFreeNode)
