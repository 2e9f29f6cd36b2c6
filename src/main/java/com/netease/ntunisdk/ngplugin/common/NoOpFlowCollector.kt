/*
 * Shared empty CollectableFlow of Nothing, for places that need a flow with no elements.
 */
package com.netease.ntunisdk.ngplugin.common

internal object NoOpFlowCollector : CollectableFlow<Nothing> {
    // 不发射任何值，直接结束
    override suspend fun collect(collector: FlowCollector<Nothing>) {
    }
}
