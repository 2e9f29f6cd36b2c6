/*
 * Hands out and reclaims per-subscriber slots from a growable array, guarded by a lock on this
 * object, and mirrors the number of live subscribers into an optional SubscriptionCountFlow.
 * allocateSlot reuses or creates slots, scanning in a ring from headIndex until a slot's matches
 * accepts this owner, then raises subscriberCount. freeSlot lowers the count, calls selectItems on
 * the slot and resumes the non-null entries it returns. Updates to the count flow run after this
 * object's lock is released, under the flow's own lock.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class AbstractSharedFlow<S : ItemFilter<*>> {
    @JvmField
    var slots: Array<S?>? = null
    @JvmField
    var headIndex = 0
    @JvmField
    var subscriberCount = 0
    @JvmField
    var subscriptionCountState: SubscriptionCountFlow? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        val subscriptionCountState: SubscriptionCountFlow?
        val slot = synchronized(this) {
            val slots = when (val curSlots = this.slots) {
                null -> createSlotArray().also { this.slots = it }
                else -> if (subscriberCount >= curSlots.size) {
                    curSlots.copyOf(curSlots.size * 2).also { this.slots = it }
                } else {
                    curSlots
                }
            }
            var index = headIndex
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                // The index wraps to 0, so with size 4 and headIndex 3 the scan checks index 3 and
                // then index 0. headIndex is saved on each step, so the next allocation resumes
                // after the last slot checked.
                if (++index >= slots.size) index = 0
                headIndex = index
                if (slot.matches(this)) break
            }
            subscriberCount++
            subscriptionCountState = this.subscriptionCountState
            slot
        }
        // the current count is the last value in the buffer
        subscriptionCountState?.let {
            synchronized(it) {
                val buffer = it.buffer!!
                // The index works out to head + bufferSize - 1, masked with buffer.size - 1, which
                // acts as a modulo only when the buffer size is a power of two. The new count is
                // that value plus one.
                it.updateCount((buffer[(it.replayIndex + (it.head() + it.bufferSize - it.replayIndex).toInt() - 1L).toInt() and buffer.size - 1] as Number).toInt() + 1)
            }
        }
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptionCountState: SubscriptionCountFlow?
        val resumes = synchronized(this) {
            subscriberCount--
            subscriptionCountState = this.subscriptionCountState
            // With no subscribers left, the next ring scan starts again from index 0.
            if (subscriberCount == 0) headIndex = 0
            slot.selectItems(this)
        }
        // Continuations are resumed after the synchronized block ends, so resumed code never runs
        // while this object's lock is held.
        for (cont in resumes) {
            cont?.resumeWith(Result.success(Unit))
        }
        subscriptionCountState?.let {
            synchronized(it) {
                val buffer = it.buffer!!
                it.updateCount((buffer[(it.replayIndex + (it.head() + it.bufferSize - it.replayIndex).toInt() - 1L).toInt() and buffer.size - 1] as Number).toInt() - 1)
            }
        }
    }

    val subscriptionCount: SubscriptionCountFlow
        get() = synchronized(this) {
            // The flow is created on first access, seeded with the current subscriberCount, and
            // reused after that.
            subscriptionCountState ?: SubscriptionCountFlow(subscriberCount).also {
                subscriptionCountState = it
            }
        }
}
