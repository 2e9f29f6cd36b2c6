package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Read-only state flow bound to a job; reads and collection go to [delegate].
 */
class StateFlowAdapter<T>(delegate: ObservableState<T>, job: ScopeJob) :
    StateFlowSource<T> by delegate, CollectableFlow<T>, FusibleSource<T> {
    val job: kotlinx.coroutines.o = job
    val delegate: StateFlowSource<T> = delegate

    /**
     * Returns Nothing, so collect never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        delegate.collect(collector)
    }

    // Keeps this flow for the listed capacity/overflow pairs, wraps it otherwise.
    override fun buffer(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): CollectableFlow<T> {
        // Returns this for capacity 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND. Every
        // other pair, such as 64 with SUSPEND, gets a FlowBufferOperator.
        if (((capacity in 0..< 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) || ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND)) return this
        return FlowBufferOperator<T>(capacity, context, onBufferOverflow, this)
    }
}
