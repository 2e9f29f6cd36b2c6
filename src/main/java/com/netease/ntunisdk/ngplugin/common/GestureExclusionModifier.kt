/*
 * Keeps one rectangle in a view's system gesture exclusion list in step with a composable's
 * position. After each global layout it takes either the composable's bounds in root or a callback
 * rectangle mapped into root coordinates. It rounds that to an integer Rect and swaps it for the
 * one it added last time, leaving rects from other code in place. API 29 is required for
 * systemGestureExclusionRects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.boundsInRoot
import kotlin.math.roundToInt

@RequiresApi(Build.VERSION_CODES.Q)
class GestureExclusionModifier(val view: View,
                               val callback: ((LayoutCoordinates) -> androidx.compose.ui.geometry.Rect)?
) : OnGloballyPositionedModifier {
    /**
     * The rect this modifier added last time, or null before the first call; it is removed before
     * the new one is added.
     */
    var lastRect: android.graphics.Rect? = null
    
    fun setExclusionRect(rect: android.graphics.Rect?) {
        // Starts empty with room for 16 and then copies in the view's current exclusion rects.
        val list = MutableVector(Array<android.graphics.Rect?>(16) { null }, 0)
        list.addAll(list.size, view.systemGestureExclusionRects)
        // Only this modifier's previous rect is removed, by equals, so rects added by other code
        // stay.
        lastRect?.let {
            list.remove(it)
        }
        // A null or empty rect withdraws this modifier's entry without adding a new one.
        if (rect != null && !rect.isEmpty) {
            list.add(rect)
        }
        view.systemGestureExclusionRects = list.asMutableList()
        // Remembered so the next call can replace it.
        lastRect = rect
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Without a callback the bounds in root are used. For example, bounds 10.4, 20.6, 110.5,
        // 220.2 round to Rect(10, 21, 111, 220).
        val exclusionRect = if (callback == null) {
            val rect = coordinates.boundsInRoot()
            android.graphics.Rect(
                rect.left.roundToInt(),
                rect.top.roundToInt(),
                rect.right.roundToInt(),
                rect.bottom.roundToInt()
            )
        } else {
            val rect = callback.invoke(coordinates)
            // Climbs parentLayoutCoordinates to the topmost coordinates so that the callback's
            // local rect can be mapped into root space.
            var root = coordinates
            while (true) {
                root = root.parentLayoutCoordinates ?: break
            }
            // All four corners are mapped because rotation or scaling can make any of them the
            // extreme one. For example, corner x values 5, 15, 0 and 10 give left 0 and right 15.
            val topLeft = root.localPositionOf(coordinates, rect.topLeft)
            val topRight = root.localPositionOf(coordinates, rect.topRight)
            val bottomLeft = root.localPositionOf(coordinates, rect.bottomLeft)
            val bottomRight = root.localPositionOf(coordinates, rect.bottomRight)
            // Left and top come from minOfFloats over the corner x and y values, and right and
            // bottom come from maxOfFloats, which gives the box around the mapped corners.
            val leftTop = UrlNavigator.minOfFloats(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x)
            val topTop = UrlNavigator.minOfFloats(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y)
            val rightBottom = UrlNavigator.maxOfFloats(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x)
            val bottomBottom = UrlNavigator.maxOfFloats(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y)
            android.graphics.Rect(
                leftTop.roundToInt(),
                topTop.roundToInt(),
                rightBottom.roundToInt(),
                bottomBottom.roundToInt()
            )
        }
        setExclusionRect(exclusionRect)
    }
}
