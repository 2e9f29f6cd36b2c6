/*
 * Wraps a LockFreeLinkedListNode and prints it as Removed[node].
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class RemovedNode(@JvmField val node: LockFreeLinkedListNode) {
    override fun toString(): String = "Removed[$node]"
}
