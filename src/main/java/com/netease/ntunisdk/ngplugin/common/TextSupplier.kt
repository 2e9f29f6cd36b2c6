/*
 * Coroutine Delay implementation that also returns a text string on request.
 */
package com.netease.ntunisdk.ngplugin.common

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
interface TextSupplier : kotlinx.coroutines.Delay {
    fun getText(): String
}
