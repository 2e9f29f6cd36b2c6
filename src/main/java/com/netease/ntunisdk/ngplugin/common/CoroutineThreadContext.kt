/*
 * Coroutine context element whose updateThreadContext returns a state S that restoreThreadContext
 * later receives back as oldState.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

public interface CoroutineThreadContext<S> : CoroutineContext.Element {
    public fun updateThreadContext(context: CoroutineContext): S

    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
