/*
 * Wraps a continuation with a supplied context, forwards each result unchanged, and reports the
 * delegate as its caller frame when coroutine stack traces are walked.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Delegating continuation that exposes the delegate's caller frame.
 */
internal class DelegatingContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    /**
     * This is null when the delegate is not a stack frame, so the frame chain ends there.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Null means this wrapper adds no trace element of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
