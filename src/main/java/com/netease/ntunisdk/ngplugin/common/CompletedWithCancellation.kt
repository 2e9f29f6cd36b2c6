/*
 * Pairs a result value with a handler that receives a Throwable on cancellation.
 */
package com.netease.ntunisdk.ngplugin.common

data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: Function1<Throwable, Unit>
)
