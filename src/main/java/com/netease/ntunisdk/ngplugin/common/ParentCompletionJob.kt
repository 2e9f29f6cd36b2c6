/*
 * Job of type p that passes its parent to L when it is built, then caches once whether any
 * ancestor reached through ChannelCancelHandler links has D() true. D() returns that cached flag.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.o
import kotlinx.coroutines.p

internal open class ParentCompletionJob(
    parent: o?
) : p(true), CancellableJob {

    /**
     * This block is declared above parentCompleted, and Kotlin runs initializers in source order,
     * so L(parent) runs before the ancestor walk.
     */
    init {
        L(parent)
    }

    private val parentCompleted: Boolean = findParentCompleted()

    // 沿父句柄链向上查找，任一祖先的 D() 为 true 即返回 true
    private fun findParentCompleted(): Boolean {
        var current: Any? = p.ooOOoo.get(this)
        while (current is ChannelCancelHandler) {
            val parent = current.parentJob()
            if (parent.D()) return true
            current = p.ooOOoo.get(parent)
        }
        return false
    }

    final override fun D(): Boolean = parentCompleted

    final override fun E(): Boolean = true

    final override fun shouldCancel(): Boolean = N(Unit)
}
