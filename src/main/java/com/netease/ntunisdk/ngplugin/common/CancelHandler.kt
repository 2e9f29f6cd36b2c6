package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A list node that is also a callback taking the cancellation cause, which may be null.
 */
abstract class CancelHandler : LockFreeLinkedListNode(), GoodWorkCallback<Throwable?, Unit> {
    abstract fun handleCancel(cause: Throwable?)
}
