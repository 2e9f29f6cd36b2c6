/*
 * Holds mutable touch tracking for callers: lastChange starts null and pointerId starts at 0, and
 * both can be written from outside.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

internal class PointerTouchState(
    private val viewConfiguration: ViewConfiguration
) {
    var lastChange: PointerInputChange? = null
    var pointerId : Int = 0
}
