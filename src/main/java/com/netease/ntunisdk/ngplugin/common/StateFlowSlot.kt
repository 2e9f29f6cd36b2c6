package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.flow.StateFlowImpl

class StateFlowSlot : ItemFilter<StateFlowImpl<*>>() {
    @Volatile
    private var _state: Any? = null

    companion object {
        @JvmField
        val stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }

    /**
     * Claims the slot by setting STATE_NONE; a slot that already holds any state is rejected.
     */
    override fun matches(value: StateFlowImpl<*>): Boolean {
        if (stateUpdater.get(this) != null) return false // not free
        stateUpdater.set(this, STATE_NONE)
        return true // free now
    }

    override fun takeItems(value: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        // Clearing the state lets the slot be claimed again.
        stateUpdater.set(this, null)
        return EMPTY_CONTINUATIONS
    }
}
