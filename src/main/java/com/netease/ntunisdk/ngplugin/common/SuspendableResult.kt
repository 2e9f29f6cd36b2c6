/*
 * An active job with no parent, whose awaitValue suspends until completion and returns the result
 * cast to T.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.JobSupport

class SuspendableResult<T> : JobSupport(true), SuspendableValue<T> {
    init {
        initParentJob(null)
    }

    override suspend fun awaitValue(): T {
        @Suppress("UNCHECKED_CAST")
        return awaitInternal() as T
    }
}
