/*
 * Combines the flow and collector roles with a non-suspending offer, cancellation and a send
 * clause.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * 可收集、可发送元素的通道接口
 */
internal interface ObjectChannel<T> : CollectableFlow<T>, FlowCollector<T> {

    fun offer(obj: T): Boolean

    fun cancel()

    val onSendClause: ObservableState<*>

}
