/*
 * Builds identity-based text: a hex identity hash, and a continuation description that uses
 * DispatcherContinuation's own toString and otherwise appends that hash to the continuation's
 * text.
 */
package com.netease.ntunisdk.ngplugin.common

import io.sentry.hints.l
import kotlin.coroutines.Continuation

/**
 * Shared helper for producing identity-based diagnostics.
 */
internal object ObjectDescriptions : l {
    @JvmStatic
    fun identityHashHex(value: Any?): String =
        Integer.toHexString(System.identityHashCode(value))

    @JvmStatic
    fun describe(continuation: Continuation<*>): String {
        if (continuation is DispatcherContinuation<*>) {
            return continuation.toString()
        }
        // If the continuation's toString throws, the class name is used instead, so describing a
        // continuation does not fail on that.
        return runCatching { "$continuation@${identityHashHex(continuation)}" }
            .getOrElse { "${continuation.javaClass.name}@${identityHashHex(continuation)}" }
    }
}
