/*
 * Wraps a lambda as a Compose modifier that hands it the layout coordinates each time the node's
 * global position is reported. Equality and hash code depend only on the callback, so two
 * modifiers with the same callback object count as equal whatever their inspector info.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class OnGloballyPositionedCallbackModifier(
    val callback: (LayoutCoordinates) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo),
    OnGloballyPositionedModifier {

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnGloballyPositionedCallbackModifier) return false

        return callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
