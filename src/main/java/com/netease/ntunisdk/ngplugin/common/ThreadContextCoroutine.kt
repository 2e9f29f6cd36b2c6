/*
 * Coroutine that keeps thread-context elements consistent when its continuation resumes
 * undispatched. SelfKeyedElement is added to the context when it is absent. If the caller's
 * continuation has no CoroutineDispatcher, construction captures the context's prior thread state
 * and saves it in a per-thread holder. resumeUndispatched first restores and clears that saved
 * state, then installs the continuation's own thread context and resumes it. In finally it
 * restores the earlier state, unless a nested undispatched completion reports that its own saved
 * state was already consumed.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.recoverResult
import kotlinx.coroutines.updateUndispatchedCompletion

internal class ThreadContextCoroutine<T>(
  uCont: Continuation<T>,
  context : CoroutineContext
) : ScopedCoroutine2<T>(uCont, if (context[SelfKeyedElement] == null) context + SelfKeyedElement else context) {

  /**
   * A ThreadLocal, so each thread sees only the context and state it saved itself.
   */
  private val contextHolder : ThreadLocal<Pair<CoroutineContext, Any?>?> = ThreadLocal()
  // `true` if thread local context was installed
  @Volatile
  private var threadLocalIsSet = false

  init {
    // Without a dispatcher, remember the context and its state for restoring after resume
    if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
      // Updating and then immediately restoring leaves the thread unchanged but captures the prior
      // value that updateThreadContext returns.
      val original = updateThreadContext(context, null)
      restoreThreadContext(context, original)
      saveThreadContext(context, original)
    }
  }

  fun checkAndClearThreadLocal() : Boolean {
    // False when a thread context was installed but its saved state is already gone
    val cleanupNeeded = !(threadLocalIsSet && contextHolder.get() == null)
    contextHolder.remove() // always clear
    return cleanupNeeded
  }

  fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
    threadLocalIsSet = true
    // The context is stored together with its old value so that resumeUndispatched can restore the
    // exact pair.
    contextHolder.set(context to oldValue)
  }

  override fun resumeUndispatched(result: Any?) {
    if (threadLocalIsSet) { // If has thread local, recover from it
      contextHolder.get()?.let { (ctx, state) ->
        restoreThreadContext(ctx, state)
      }
      contextHolder.remove() // remove
    }
    val uCont = continuation
    // recoverResult wraps the raw result in a Result fit for resumeWith.
    val state = recoverResult(result, uCont)
    val context = uCont.context
    // Returns NO_THREAD_ELEMENTS when the context has no thread-context elements; otherwise it
    // returns the state to restore later.
    val oldValue = updateThreadContext(context, null)

    val undispatchedCompletion: ThreadContextCoroutine<*>? =
      if (oldValue !== NO_THREAD_ELEMENTS) {
        // Registers this context and oldValue with an undispatched completion up the chain, if
        // there is one, and returns that completion or null.
        uCont.updateUndispatchedCompletion(context, oldValue)
      } else null

    try {
      uCont.resumeWith(state)
    } finally {
      // The restore is skipped only when a completion exists and checkAndClearThreadLocal returns
      // false.
      if (undispatchedCompletion == null || undispatchedCompletion.checkAndClearThreadLocal()) {
        restoreThreadContext(context, oldValue)
      }
    }
  }
}
