/*
 * Lets Compose bring-into-view requests scroll a host Android View. The child's rectangle is moved
 * by its position in the root and passed to requestRectangleOnScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class ViewBringIntoViewParent(
    private val view: View
) : BringIntoViewParent {
    override suspend fun bringChildIntoView(coordinates: LayoutCoordinates, rectProvider: () -> Rect?) {
        val childOffset = coordinates.positionInRoot()
        val childRect = rectProvider()?.translate(childOffset)
        // When the provider gives no rectangle, no scroll is requested.
        if (childRect != null) {
            val rectangle = childRect.toAndroidRect()
            // Passing false asks for a scroll that is not immediate, so it may be animated.
            view.requestRectangleOnScreen(rectangle, false)
        }
    }

}
