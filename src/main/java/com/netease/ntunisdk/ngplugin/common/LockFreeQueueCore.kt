/*
 * Implements one segment of a lock-free FIFO queue on a power-of-two ring array. Head index, tail
 * index and the frozen and closed flags share one packed Long that is changed only by
 * compare-and-set. When a segment fills, allocateNext freezes it and links a double-capacity copy
 * through _next. After that, adds on the old segment return FULL and removes return REMOVE_FROZEN,
 * so callers move on to the copy.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LockFreeQueueCore<E>(
    capacity: Int,
    @JvmField val singleConsumer: Boolean
) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state: Long = 0L

    @JvmField
    val capacity: Int

    @JvmField
    val mask: Int

    @JvmField
    val array: AtomicReferenceArray<Any?>

    /**
     * Fills a slot in a copied segment whose producer had reserved the tail index but not yet
     * written the element; index is that reserved logical index.
     */
    class Placeholder(@JvmField val index: Int)

    init {
        this.capacity = capacity
        mask = capacity - 1
        array = AtomicReferenceArray(capacity)
        check(mask <= Int.MAX_VALUE / 2) // check indices fit into the 30-bit head and tail fields
        check(capacity and mask == 0) // check capacity is power of 2
    }

    companion object {
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(LockFreeQueueCore::class.java, Any::class.java, "_next")

        @JvmField
        val STATE_UPDATER = AtomicLongFieldUpdater
            .newUpdater(LockFreeQueueCore::class.java, "_state")

        @JvmField
        val REMOVE_FROZEN = TaggedValue("REMOVE_FROZEN")

        private const val HEAD_MASK_LONG = 0x3FFFFFFFL
        private const val HEAD_SHIFT = 0
        private const val TAIL_MASK_LONG = 0x0FFFFFFFC0000000L
        private const val TAIL_SHIFT = 30
        private const val FROZEN_MASK_LONG = 0x1000000000000000L
        private const val CLOSED_MASK_LONG = 0x2000000000000000L
        private const val MAX_CAPACITY_MASK = 0x3FFFFFFF
        private const val MIN_ADD_SPIN_CAPACITY = 1024

        private const val OK = 0
        private const val FULL = 1
        private const val ADD_CLOSED = 2
    }

    fun addLast(element: E): Int {
        while (true) { // lock-free loop on tail
            val state = STATE_UPDATER.get(this)
            if (state and (FROZEN_MASK_LONG or CLOSED_MASK_LONG) != 0L) {
                return state.addFailReason() // cannot enqueue
            }

            val tailIndex = ((state and TAIL_MASK_LONG) shr TAIL_SHIFT).toInt()
            val headIndex = ((state and HEAD_MASK_LONG) shr HEAD_SHIFT).toInt()

            // Full is reported while two slots are still free: with capacity 8 and head 0, tail 6
            // gives (6 + 2) and 7 = 0, so at most 6 elements are held.
            if ((tailIndex + 2) and mask == headIndex and mask) {
                return FULL
            }

            // A non-null slot at the tail means a consumer has advanced head but not yet cleared
            // the slot. The add retries only in large segments that are at most half full, for
            // example 300 elements in a 1024-slot segment.
            if (!singleConsumer && this.array[tailIndex and mask] != null) {
                if (capacity >= MIN_ADD_SPIN_CAPACITY && ((tailIndex - headIndex) and MAX_CAPACITY_MASK) <= capacity shr 1) {
                    continue
                }

                return FULL
            }

            val update = tailIndex + 1 and MAX_CAPACITY_MASK

            // The index is reserved by CAS before the element is written, so a consumer can
            // briefly see a null slot between the two steps.
            if (STATE_UPDATER.compareAndSet(this, state, state.updateTail(update))) {
                array[tailIndex and mask] = element

                // the queue may have been frozen meanwhile: fill the placeholders in the copies
                var core: LockFreeQueueCore<E> = this
                while (true) {
                    val coreState = STATE_UPDATER.get(core)
                    if (coreState and FROZEN_MASK_LONG == 0L) {
                        break
                    }

                    // Because core is frozen here, allocateNext returns its successor; the element
                    // is copied there only if that copy still holds this producer's Placeholder.
                    core = core.allocateNext()
                    val slot = core.array.get(core.mask and tailIndex)
                    if (slot !is Placeholder || slot.index != tailIndex) {
                        break
                    }

                    core.array[core.mask and tailIndex] = element
                }

                return OK
            }
        }
    }

    private fun Long.addFailReason() = if (this and CLOSED_MASK_LONG != 0L) ADD_CLOSED else FULL

    /**
     * Sets the closed bit, after which addLast returns ADD_CLOSED while removeFirst keeps
     * draining; returns false only when the segment is already frozen.
     */
    fun close(): Boolean {
        while (true) {
            val state = STATE_UPDATER.get(this)
            if (state and CLOSED_MASK_LONG != 0L) {
                return true
            }

            if (state and FROZEN_MASK_LONG != 0L) {
                return false
            }

            if (STATE_UPDATER.compareAndSet(this, state, state or CLOSED_MASK_LONG)) {
                return true
            }
        }
    }

    fun removeFirst(): Any? {
        while (true) { // lock-free loop on head
            val state = STATE_UPDATER.get(this)
            if (state and FROZEN_MASK_LONG != 0L) {
                return REMOVE_FROZEN
            }

            val head = ((state and HEAD_MASK_LONG) shr HEAD_SHIFT).toInt()
            val tail = ((state and TAIL_MASK_LONG) shr TAIL_SHIFT).toInt()

            // Equal masked indices mean the segment is empty. Null is also returned for a slot
            // that is unwritten in single-consumer mode, or that holds a Placeholder.
            if ((tail and mask) == (head and mask)) {
                return null
            }

            val value = array[head and mask]
            if (singleConsumer && value == null) {
                return null
            }

            if (value == null) {
                continue
            } else if (value is Placeholder) {
                return null
            }

            val newHead = head + 1 and MAX_CAPACITY_MASK
            // Head moves before the slot is cleared, which is why addLast can meet a stale
            // non-null slot at the tail.
            if (STATE_UPDATER.compareAndSet(this, state, state.updateHead(newHead))) {
                array[head and mask] = null
                return value
            }

            // With one consumer, a failed CAS means producers changed the tail or a flag. The
            // value is still taken by moving head here or, if this segment is frozen, in the
            // latest copy.
            if (singleConsumer) {
                var core: LockFreeQueueCore<E> = this
                while (true) {
                    val coreState = STATE_UPDATER.get(core)
                    val coreHead = ((coreState and HEAD_MASK_LONG) shr HEAD_SHIFT).toInt()
                    if (coreState and FROZEN_MASK_LONG != 0L) {
                        core = core.allocateNext()
                    } else if (STATE_UPDATER.compareAndSet(
                            core, coreState, coreState.updateHead(
                                newHead
                            )
                        )
                    ) {
                        core.array[coreHead and core.mask] = null
                        break
                    }
                }

                return value
            }
        }
    }

    /**
     * Returns the published successor, building a copy when none exists; if threads race, the
     * first copy stored through NEXT_UPDATER wins and the others are dropped.
     */
    private fun allocateOrGetNextCopy(state: Long): LockFreeQueueCore<E> {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val next = NEXT_UPDATER.get(this) as LockFreeQueueCore<E>?
            if (next != null) return next
            val copy = allocateNextCopy(state)
            // publish the copy unless another thread already did
            while (!NEXT_UPDATER.compareAndSet(this, null, copy) && NEXT_UPDATER.get(this) == null) {
            }
        }
    }

    /**
     * Freezes this segment if it is not frozen already, then returns its successor; nothing here
     * clears the frozen bit again.
     */
    fun allocateNext(): LockFreeQueueCore<E> {
        while (true) {
            val state = STATE_UPDATER.get(this)
            if (state and FROZEN_MASK_LONG != 0L) {
                return allocateOrGetNextCopy(state)
            }
            val frozen = state or FROZEN_MASK_LONG
            if (STATE_UPDATER.compareAndSet(this, state, frozen)) {
                return allocateOrGetNextCopy(frozen)
            }
        }
    }

    private fun allocateNextCopy(state: Long): LockFreeQueueCore<E> {
        val next = LockFreeQueueCore<E>(capacity * 2, singleConsumer)
        var head = ((state and HEAD_MASK_LONG) shr HEAD_SHIFT).toInt()
        val tail = ((state and TAIL_MASK_LONG) shr TAIL_SHIFT).toInt()

        // Logical indices are kept and only masked by the larger mask: going from capacity 8 to
        // 16, index 9 moves from slot 1 to slot 9.
        while ((tail and mask) != (head and mask)) {
            val el = array[head and mask]
                ?: Placeholder(head)

            next.array[next.mask and head] = el
            head++
        }

        // The copy keeps head, tail and the closed bit but starts unfrozen.
        STATE_UPDATER.set(next, state and FROZEN_MASK_LONG.inv())
        return next
    }

    /**
     * newHead must already fit in 30 bits; callers mask with MAX_CAPACITY_MASK so the value cannot
     * spill into the tail or flag bits.
     */
    private fun Long.updateHead(newHead: Int): Long =
        (this and HEAD_MASK_LONG.inv()) or (newHead.toLong() shl HEAD_SHIFT)

    private fun Long.updateTail(newTail: Int): Long =
        (this and TAIL_MASK_LONG.inv()) or (newTail.toLong() shl TAIL_SHIFT)
}
