/*
 * Sums the scroll deltas of all pointer changes in a wheel event and scales them by -64 dp in
 * pixels; at density 2, a delta of (0, 1) gives an offset of (0, -128).
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// 自定义 ScrollConfig
object MouseWheelScrollConfig : ScrollConfig {
    override fun Density.calculateMouseWheelScroll(event: PointerEvent, bounds: IntSize): Offset {
        // 调整滚动灵敏度
        val scrollSpeed = 64.dp.toPx()
        return event.changes.fold(Offset.Zero) { acc, change -> acc + change.scrollDelta } * -scrollSpeed
    }
}
