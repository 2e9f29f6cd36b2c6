package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.p

class SuspendableResult<T> : p(true), Awaitable<T> {
    init {
        L(null)
    }

    /**
     * The cast to T is unchecked, so a wrong type fails only where the value is used.
     */
    override suspend fun await(): T {
        @Suppress("UNCHECKED_CAST")
        return o() as T
    }
}
