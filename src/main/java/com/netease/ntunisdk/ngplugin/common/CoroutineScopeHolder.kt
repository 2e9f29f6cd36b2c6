/*
 * Requires implementers to expose a single CoroutineContext property.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder {
    val coroutineContext: CoroutineContext
}
