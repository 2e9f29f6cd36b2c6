/*
 * Runs a scoped coroutine that hands its final state back to a caller's continuation.
 * afterCompletion resumes through the continuation's interceptor with cancellation checks.
 * afterResume calls resumeWith directly on the current thread. Both convert the state into a
 * Result with recoverResult. callerFrame exposes the continuation as the previous stack frame when
 * it implements CoroutineStackFrame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult
import kotlinx.coroutines.AbstractCoroutine

open class ScopedCoroutine2<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    final override val isScopedCoroutine: Boolean get() = true

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    // Resumes through the intercepted continuation, honouring cancellation
    override fun afterCompletion(state: Any?) {
        continuation.intercepted().resumeCancellableWith(recoverResult(state, continuation), null)
    }

    // Resumes the continuation directly
    override fun afterResume(state: Any?) {
        continuation.resumeWith(recoverResult(state, continuation))
    }
}
