/*
 * Modifier element that passes each modifier-local update scope to the given consumer callback.
 * Equality and hash use only the consumer lambda, so the inspector info is ignored and two
 * instances holding the same lambda instance compare equal.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.Stable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

@Stable
class ModifierLocalConsumerInfo(
    val consumer: (ModifierLocalReadScope) -> Unit,
    debugInspectorInfo: (InspectorInfo) -> Unit
) : InspectorValueInfo(debugInspectorInfo), ModifierLocalConsumer {
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        consumer.invoke(scope)
    }

    override fun equals(other: Any?): Boolean = other is ModifierLocalConsumerInfo &&
            other.consumer == consumer

    override fun hashCode(): Int = consumer.hashCode()
}
