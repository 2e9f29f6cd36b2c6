/*
 * A linked-list node that is also a Throwable? callback; handleCancel just forwards its cause to
 * invoke.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class CancelHandler : LockFreeLinkedListNode(), GoodWorkCallback<Throwable?, Unit> {
    open fun handleCancel(cause: Throwable?) = invoke(cause)
}
