/*
 * A single shared scope holder whose context holds no elements, so it carries no job or
 * dispatcher.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyCoroutineScope : CoroutineScopeHolder {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
