/*
 * Turns an ExceptionHolder into a failed Result carrying its cause; any other value, null
 * included, becomes a success.
 */
package com.netease.ntunisdk.ngplugin.common

internal object ResultUnwrapper {
    @JvmStatic
    @PublishedApi
    internal fun unwrapResult(value: Any?): Result<Any?> {
        return if (value is ExceptionHolder) Result.failure(value.cause) else Result.success(value)
    }
}
