/*
 * Suspends the caller for a number of milliseconds without blocking a thread. It parks the
 * coroutine in a cancellable continuation, and the context's Delay, or the default one, resumes it
 * once the time has passed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Delay

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cancellable = kotlinx.coroutines.CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
        // Cancellation handling is set up before any resume is scheduled.
        cancellable.initCancellability()
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        cancellable.getResult()
    }
}

/**
 * Uses the interceptor when it implements Delay, otherwise DefaultDelay.
 */
fun getDelay(context: CoroutineContext): Delay =
    context[ContinuationInterceptor] as? Delay ?: kotlinx.coroutines.DefaultDelay
