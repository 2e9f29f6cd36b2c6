package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Queue built on a chain of cores; when the current core freezes, every operation retries on its
 * successor.
 */
open class LockFreeQueue<E> {

    @Volatile
    private var _cur: Any = LockFreeQueueCore<E>(8, false)

    companion object {
        @JvmField
        val curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
    //线程安全
    @Suppress("UNCHECKED_CAST")
    fun dequeue(): E? {
        // REMOVE_FROZEN is never returned to callers; the loop moves past the frozen core and
        // reads again.
        while (true) { // try to read element from cur queue
            val cur = _cur as LockFreeQueueCore<E>
            val res = cur.removeFirst()
            if (res !== LockFreeQueueCore.REMOVE_FROZEN) return res as E?
            curUpdater.compareAndSet(this, cur, cur.allocateNext()) // move to next
        }
    }

    val size: Int
        get() {
            val cur = _cur as LockFreeQueueCore<*>
            val state = LockFreeQueueCore.STATE_UPDATER.get(cur)
            // head index in the low 30 bits, tail index in the next 30 bits
            val head = ((state and 0x3fffffffL) shr 0).toInt()
            // Example: tail 5 and head 3 give size 2; the 30-bit mask keeps the difference within
            // 0..2^30-1.
            val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
            return (tail - head) and 0x3fffffff
        }

    //线程安全
    @Suppress("UNCHECKED_CAST")
    fun enqueue(element: E): Boolean {
        while (true) { // use while loop so move to next on failure
            val cur = _cur as LockFreeQueueCore<E>
            // 0: added, 1: core frozen, 2: queue closed
            when (cur.addLast(element)) {
                0 -> return true
                2 -> return false
                // The CAS may lose to another thread; either way the loop rereads _cur.
                1 -> curUpdater.compareAndSet(this, cur, cur.allocateNext()) // move to next
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun close() {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E>
            // False means this core froze, so closing continues on the next core.
            if (cur.close()) return
            curUpdater.compareAndSet(this, cur, cur.allocateNext()) // move to next
        }
    }
}
