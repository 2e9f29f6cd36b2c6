/*
 * Holds a mutable integer offset, starting at zero, and an untyped list.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.unit.IntOffset

class OffsetState {
    var offset: IntOffset = IntOffset.Zero
    val entries: ArrayList<Any?> = ArrayList()
}
