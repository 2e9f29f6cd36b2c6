/*
 * Acts as a slot whose _state is null while the slot is free. matches claims a free slot by
 * setting its state to STATE_NONE, and returns false if the slot is already taken. selectItems
 * frees the slot again and returns EMPTY_CONTINUATIONS, so freeing it never yields continuations
 * to resume.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

class StateFlowSlot : ItemFilter<AbstractSharedFlow<StateFlowSlot>>() {
    @Volatile
    private var _state: Any? = null

    companion object {
        @JvmField
        val stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }

    override fun matches(value: AbstractSharedFlow<StateFlowSlot>): Boolean {
        if (stateUpdater.get(this) != null) return false // not free
        stateUpdater.set(this, ByteBufferFileEncoder.STATE_NONE)
        return true // free now
    }

    override fun selectItems(value: AbstractSharedFlow<StateFlowSlot>): Array<out Continuation<Unit>?> {
        stateUpdater.set(this, null)
        return ByteBufferFileEncoder.EMPTY_CONTINUATIONS
    }
}
