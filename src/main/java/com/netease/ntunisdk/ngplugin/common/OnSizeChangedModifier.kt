/*
 * Compose modifier that calls onSizeChanged after a remeasure only when the measured size differs
 * from the last one reported.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.IntSize

internal class OnSizeChangedModifier(
    private val onSizeChanged: (IntSize) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), OnRemeasuredModifier {

    /**
     * Sentinel that no real layout size can equal, so the first remeasure is always reported, even
     * IntSize(0, 0).
     */
    private var measuredSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun onRemeasured(size: IntSize) {
        if (measuredSize != size) {
            onSizeChanged(size)
            measuredSize = size
        }
    }

    /**
     * Equality and hash use only the callback; inspector info and the last measured size play no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnSizeChangedModifier) return false

        return onSizeChanged == other.onSizeChanged
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }
}
