/*
 * Packs a linked-list segment's cleaned-slot count and pointer count into one atomic int. A
 * segment counts as removed once all maxSlots slots are cleaned, no pointers remain and it has a
 * next node. onSlotCleaned removes it at that moment. tryIncPointers refuses to pin such a
 * segment, and decPointers reports whether dropping a pointer made it removable.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

abstract class Segment<S : Segment<S>>(
    val id: Long,
    prev: S?,
    pointers: Int
) : LinkedListNode<S>(prev), EmptyMarker {

    // Pointer count in the bits from 16 up, cleaned slot count in the lower bits
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    companion object {
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<Segment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(Segment::class.java, "cleanedAndPointers")
    }

    final override fun isRemoved(): Boolean =
        cleanedAndPointersUpdater.get(this) == maxSlots && getNext() != null

    abstract val maxSlots: Int

    fun onSlotCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSlots) remove()
    }

    fun tryIncPointers(): Boolean {
        while (true) {
            val cur = cleanedAndPointersUpdater.get(this)
            if (cur == maxSlots && getNext() != null) return false
            // Adding 65536 adds one pointer: 2 cleaned slots with 1 pointer is 65538, which
            // becomes 131074.
            val upd = cur + 65536
            if (cleanedAndPointersUpdater.compareAndSet(this, cur, upd)) return true
        }
    }

    fun decPointers(): Boolean {
        val upd = cleanedAndPointersUpdater.addAndGet(this, -65536)
        return upd == maxSlots && getNext() != null
    }

    abstract fun onCancellation(
        index: Int,
        context: CoroutineContext
    )
}
