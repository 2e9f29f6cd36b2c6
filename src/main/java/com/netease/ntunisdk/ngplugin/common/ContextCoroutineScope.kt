/*
 * Wraps a given coroutine context as a scope holder and prints that context in its string form.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

class ContextCoroutineScope(override val coroutineContext: CoroutineContext) :
    CoroutineScopeHolder {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
