/*
 * Pairs a coroutine context with two equally sized nullable arrays and a counter that starts at
 * zero.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

internal class SlotHolder(val context: CoroutineContext, constraints: Int) {
    val values = arrayOfNulls<Any>(constraints)
    val continuations = arrayOfNulls<CoroutineThreadContext<Any>>(constraints)
    var index = 0
}
