/*
 * Disposable handle with an optional parent Job and a cancelWithCause call.
 */
package com.netease.ntunisdk.ngplugin.common

interface ChildHandle : Disposable {
    val parent: kotlinx.coroutines.Job?
    fun cancelWithCause(cause: Throwable): Boolean
}
