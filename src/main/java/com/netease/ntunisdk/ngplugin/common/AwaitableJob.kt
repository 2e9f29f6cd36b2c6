package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.oOoooO

open class AwaitableJob<T> protected constructor() : oOoooO<T>(null, false), SuspendableValue<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitValue(): T = o() as T
}
