package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator

@OptIn(ExperimentalComposeUiApi::class)
internal class PointerTracker {
    /**
     * Keyed by pointer ID. An entry exists only while that pointer is pressed, because the release
     * event removes it.
     */
    private val pointerDownInfos = mutableMapOf<PointerId, PointerDownInfo>()

    fun toInternalPointerEvent(
        pointerInputEvent: PointerInputEvent,
        positionCalculator: PositionCalculator,
    ): InternalPointerEvent {
        // 创建一个新的map来有序存储处理后的 PointerInputChange [en: Create a new map to store processed PointerInputChange in order]
        val pointers = LinkedHashMap<PointerId, PointerInputChange>(pointerInputEvent.pointers.size)
        // The LinkedHashMap keeps the pointers in the input event's order.
        pointerInputEvent.pointers.forEach { eventData ->
            // 从 down 信息框中查找数据,用于Delta计算 [en: Find data from the info box of pointerDownInfos for Delta calculation]
            val downInfo = pointerDownInfos[eventData.id]
            val previousPosition: Offset
            val previousUptimeMillis: Long
            val previousPressed: Boolean
            // For a pointer with no entry, previous equals current, so the delta is 0.
            // previousPressed is false, so a press reads as a pressed transition.
            if (downInfo == null) {
                // 没找到,使用eventData，delta将为0，通过 postPosition 和 previousPosition 之间的区别,来计算xy的Delta [en: If not found, use eventData, delta will be 0. Calculate the Delta for x and y based on the difference between postPosition and previousPosition.]
                previousPosition = eventData.position
                previousUptimeMillis = eventData.uptime
                previousPressed = false
            } else {
                // 找到了数据,转换坐标系
                previousPosition =
                    positionCalculator.screenToLocal(downInfo.position)
                previousUptimeMillis = downInfo.uptime
                previousPressed = downInfo.down
            }

            val pointerInputChange = PointerInputChange(
                id = eventData.id,
                uptimeMillis = eventData.uptime,
                position = eventData.position,
                pressed = eventData.down,
                pressure = eventData.pressure,
                previousUptimeMillis = previousUptimeMillis,
                previousPosition = previousPosition,
                previousPressed = previousPressed,
                isInitiallyConsumed = false,
                type = eventData.type,
                historical = eventData.historical,
                scrollDelta = eventData.scrollDelta
            )
            pointers[pointerInputChange.id] = pointerInputChange
            // Every pressed event, including moves, overwrites the entry, so "previous" is the
            // last event, not the first press. For example, down at x=10 then x=15 gives a delta
            // of 5.
            if (eventData.down){
                // 收集按下信息
                pointerDownInfos[eventData.id] = PointerDownInfo(
                    uptime = eventData.uptime,
                    position = eventData.positionOnScreen,
                    down = eventData.down
                )
            }else{
                // 移除按下信息
                pointerDownInfos.remove(eventData.id)
            }
        }
        return InternalPointerEvent(
            changes = pointers,
            pointerInputEvent = pointerInputEvent
        )
    }

    // 保存pointerInputChange上一次down时需要的信息 [en: Store the necessary information from the last down event of pointerInputChange]
    internal class PointerDownInfo(
        val uptime: Long,
        val position: Offset,
        val down: Boolean
    )
}
