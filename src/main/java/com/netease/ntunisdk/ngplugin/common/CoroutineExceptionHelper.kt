/*
 * Routes a coroutine exception to the ExceptionHandler in its context. It falls back to
 * CommonHelpers.handleUncaughtException when no handler is present or the handler itself throws.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

//  CoroutineExceptionHelper
object CoroutineExceptionHelper {
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            val handler = context[ExceptionHandler.Key]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (e: Throwable) {
            // If the handler rethrew the same exception, it is passed on unchanged; otherwise a
            // wrapper carries the handler's failure as its cause and the original exception as
            // suppressed.
            val cause = if (exception === e) exception else {
                RuntimeException("Exception while trying to handle coroutine exception", e).apply {
                    addSuppressed(exception)
                }
            }
            CommonHelpers.handleUncaughtException(context, cause)
            return
        }
        CommonHelpers.handleUncaughtException(context, exception)
    }
}
