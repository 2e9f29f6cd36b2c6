/*
 * Coroutine context element, looked up through Key, that is handed an exception along with its
 * context.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {
    object Key : CoroutineContext.Key<ExceptionHandler>
    fun handleException(
        context: CoroutineContext,
        exception: Throwable
    )
}
