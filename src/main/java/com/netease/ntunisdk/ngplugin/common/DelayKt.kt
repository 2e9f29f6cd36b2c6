package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Delay

public suspend fun delay(timeMillis: Long) {
    // Returns without suspending at all, so callers get no suspension point here.
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cancellable = kotlinx.coroutines.d<Unit>(1, uCont.intercepted())
        cancellable.n()
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.c).scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        cancellable.m()
    }
}

/**
 * Falls back to DefaultDelaySource.delay when the context's interceptor is missing or does not
 * implement Delay.
 */
fun getDelay(context: CoroutineContext): Delay =
    context[ContinuationInterceptor] as? Delay ?: DefaultDelaySource.delay
