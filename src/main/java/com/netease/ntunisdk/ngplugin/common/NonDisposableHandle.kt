/*
 * Inert handle: it has no parent, dispose does nothing, and cancelWithCause always returns false.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.Job

object NonDisposableHandle : Disposable, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun cancelWithCause(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
