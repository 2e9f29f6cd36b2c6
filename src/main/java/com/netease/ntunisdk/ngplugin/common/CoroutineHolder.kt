/*
 * Holds a coroutine context together with a CollectableFlow, both fixed at construction.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

internal class CoroutineHolder<T>(
    val context: CoroutineContext,
    val continuation: CollectableFlow<T>
)
