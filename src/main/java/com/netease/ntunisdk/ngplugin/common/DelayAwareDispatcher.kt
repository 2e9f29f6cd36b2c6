package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.h

abstract class DelayAwareDispatcher : MainDispatcherBase(), h {
    /**
     * Delegates to the implementation inherited from h.
     */
    override fun o(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super<h>.o(timeMillis, block, context)
    }
}
