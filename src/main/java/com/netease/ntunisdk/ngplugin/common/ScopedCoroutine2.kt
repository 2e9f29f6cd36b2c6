package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

/**
 * Completes by resuming the wrapped continuation; callerFrame exposes that continuation as the
 * parent stack frame when it is one.
 */
open class ScopedCoroutine2<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {
    final override fun M(): Boolean = true

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    // Resumes through the intercepted continuation, honouring cancellation
    override fun m(state: Any?) {
        continuation.intercepted().resumeCancellableWith(recoverResult(state), null)
    }

    // Resumes the continuation directly
    override fun n(state: Any?) {
        continuation.resumeWith(recoverResult(state))
    }
}
