/*
 * Resumes a continuation with a result, using a cancellable path when the receiver is a gl0 and a
 * plain resumeWith for any other receiver. On the gl0 path the result is first turned into a state
 * value that holds either the success value, wrapped when a cancellation handler is given, or the
 * exception. The gl0 is then handed to its dispatcher, queued on the current thread's event loop,
 * or resumed in place. The in-place resume runs inside an event-loop pass that checks the
 * context's Job, swaps thread-context values around the call and drains queued work before the
 * pass ends.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ThreadContextKt

@JvmField
val UNDEFINED = i53("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = i53("REUSABLE_CLAIMED")

/**
 * Resumes with [result]. A dispatched continuation is either handed to its dispatcher or,
 * when no dispatch is needed, run in place on the current thread's event loop.
 */
fun <T> a70<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)?
) {
    if (this is gl0<*>) {
        @Suppress("UNCHECKED_CAST")
        val dispatched = this as gl0<T>
        val exception = result.exceptionOrNull()
        var cancelled = false
        val state: Any? = if (exception == null) {
            // With no handler the success value is stored unwrapped; a failure is passed to d30
            // with false whatever the handler.
            if (onCancellation != null) e30(result.getOrNull(), onCancellation) else result.getOrNull()
        } else {
            d30(exception, false)
        }
        val continuation = dispatched.c
        val context = dispatched.context
        val dispatcher = dispatched.b
        // The state and the value 1 are written onto the object before dispatch is called, because
        // the dispatcher receives the object itself.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched.d = state
            dispatched.a_4 = 1
            dispatcher.dispatch(dispatched.context, dispatched)
        } else {
            val eventLoop = tk3.oOoooO()
            if (eventLoop.T()) {
                // an unconfined loop is already running on this thread: queue the task there
                dispatched.d = state
                dispatched.a_4 = 1
                eventLoop.R(dispatched)
            } else {
                // S(true) opens the pass and Q(true) in the finally closes it, so the pass is
                // closed even when resuming or draining throws.
                eventLoop.S(true)
                try {
                    val job = dispatched.context[Job]
                    // A Job that is no longer active wins over result: result is dropped, oOoooO
                    // gets the state and the cause, and the continuation resumes with the
                    // cancellation exception.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        dispatched.oOoooO(state, cause)
                        dispatched.resumeWith(Result.failure(cause))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val countOrElement = dispatched.e
                        val continuationContext = continuation.context
                        // Thread-context values of the continuation's context are installed for
                        // the length of resumeWith, and oldValue keeps what they replaced.
                        val oldValue = ThreadContextKt.OOOooO(continuationContext, countOrElement)
                        // OOOoOO is consulted only when something was installed, meaning oldValue
                        // differs from the sentinel.
                        val undispatched = if (oldValue !== ThreadContextKt.oOoooO) {
                            CoroutineContextKt.OOOoOO(continuation, continuationContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // Old values are restored when OOOoOO was not called or its result's
                            // c0() is true; a false c0() skips the restore here.
                            if (undispatched == null || undispatched.c0()) {
                                ThreadContextKt.oOoooO(continuationContext, oldValue)
                            }
                        }
                    }
                    // drain the tasks queued while resuming
                    while (eventLoop.V()) {}
                } catch (e: Throwable) {
                    // A throwable from the Job check, the resume or the drain goes to d with null
                    // and is not rethrown to the caller.
                    dispatched.d(e, null)
                } finally {
                    eventLoop.Q(true)
                }
            }
        }
    } else {
        // onCancellation is not used on this path.
        resumeWith(result)
    }
}
