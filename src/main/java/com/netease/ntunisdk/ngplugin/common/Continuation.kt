/*
 * Declares a continuation as a coroutine context plus resumeWith, which takes a success or failure
 * Result.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
