/*
 * Coroutine dispatcher that hands each block to the shared DefaultDispatcher scheduler with its
 * blocking context, so every task is scheduled as blocking work.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object BackgroundDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, SchedulerConfig.blockingContext, false)

    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Same as dispatch, except the last argument is true for yields.
        DefaultDispatcher.scheduler.dispatch(block, SchedulerConfig.blockingContext, true)

    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        MiscUtils.checkParallelism(parallelism)
        // At or above MAX_POOL_SIZE a limit adds nothing, so the dispatcher itself is returned.
        return if (parallelism >= SchedulerConfig.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }
}
