/*
 * Extends CoroutineThreadContext with a way to copy the scope and to get a CoroutineContext for
 * children.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

public interface ContextualFlowScope<S> : CoroutineThreadContext<S> {
    public fun copy(): ContextualFlowScope<S>

    public fun childContext(): CoroutineContext
}
