/*
 * Declares a handle that takes a result value and an error marker through tryComplete and carries
 * a coroutine context.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

interface ContinuationHandle<T> {
    fun tryComplete(data: Any?, isError: Any?): Boolean
    val context: CoroutineContext
}
