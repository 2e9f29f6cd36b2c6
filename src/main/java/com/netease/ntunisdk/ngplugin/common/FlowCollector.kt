/*
 * Receives values one at a time through a suspending emit call.
 */
package com.netease.ntunisdk.ngplugin.common

public interface FlowCollector<in T : Any?> {
    suspend fun emit(value: T): Unit
}
