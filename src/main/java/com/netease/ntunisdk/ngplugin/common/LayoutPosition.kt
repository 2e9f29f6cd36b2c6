/*
 * Mutable holder of an x/y offset, a zero-initialized IntOffset and an item list.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.unit.IntOffset

class LayoutPosition(var offsetX: Int, var offsetY: Int) {
    var offset: IntOffset = IntOffset.Zero
    val items: ArrayList<Any> = ArrayList()
}
