package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Each node holds a forward and a back link. A null or closed forward link marks the tail.
 */
abstract class LinkedListNode<N : LinkedListNode<N>?>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    // The closed marker counts as having no next node
    @Suppress("UNCHECKED_CAST")
    fun getNext(): N? {
        val next = NEXT_UPDATER.get(this)
        return if (next === ListSymbols.CLOSED) null else next as N?
    }

    abstract fun isRemoved(): Boolean

    fun clearPrev() {
        // Drops the back reference to the previous node
        PREV_UPDATER.lazySet(this, null)
    }

    fun remove() {
        if (getNext() == null) return // the tail node is never unlinked
        while (true) {
            // closest predecessor that is not removed
            var prev = PREV_UPDATER.get(this) as LinkedListNode<*>?
            while (prev != null && prev.isRemoved()) prev = PREV_UPDATER.get(prev) as LinkedListNode<*>?
            // skip over removed nodes (to find un-removed next node)
            var next: LinkedListNode<*> = getNext()!!
            while (next.isRemoved()) {
                // Stops at a removed node that has no next, so the walk never runs past the tail.
                val nextNext = next.getNext() ?: break
                next = nextNext
            }
            // link next back to prev, unless its back reference was already cleared
            while (true) {
                val oldPrev = PREV_UPDATER.get(next)
                val newPrev = if (oldPrev == null) null else prev
                // Retries until the back link is swapped with no concurrent change in between.
                if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) break
            }
            // The forward link is set plainly; the recheck below repeats the splice if a neighbour
            // changed.
            if (prev != null) NEXT_UPDATER.set(prev, next)
            // a neighbour got removed meanwhile, so the links are fixed again
            if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                continue
            }
            return
        }
    }

    companion object {
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater<LinkedListNode<*>, Any>(
            LinkedListNode::class.java, Any::class.java, "_next"
        )
        @JvmField
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater<LinkedListNode<*>, Any>(
            LinkedListNode::class.java, Any::class.java, "_prev"
        )
    }
}
