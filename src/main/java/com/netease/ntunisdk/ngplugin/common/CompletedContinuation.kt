/*
 * Immutable record of a completion result plus an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause.
 */
package com.netease.ntunisdk.ngplugin.common

data class CompletedContinuation(
    @JvmField
    val result: Any?,
    @JvmField
    val cancelHandler: CancelHandler? = null,
    @JvmField
    val onCancellation: GoodWorkCallback<Throwable, Unit>? = null,
    @JvmField
    val idempotentResume: Any? = null,
    @JvmField
    val cancelCause: Throwable? = null
)
