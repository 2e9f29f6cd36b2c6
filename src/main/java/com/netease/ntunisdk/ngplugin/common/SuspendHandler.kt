/*
 * A suspending handle paired with synchronous accept and consume for events.
 */
package com.netease.ntunisdk.ngplugin.common

interface SuspendHandler {
    suspend fun handle(event: Any?)
    fun accept(event: Any?): Boolean
    fun consume(event: Any?)
}
