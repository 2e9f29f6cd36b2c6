/*
 * Shared per-thread slots: an Int nesting level, and a vector of paired callbacks that each take a
 * DerivedState.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.SnapshotThreadLocal
import androidx.compose.runtime.collection.MutableVector

object SnapshotThreadLocals {
    @JvmField
    val nestingLevel = SnapshotThreadLocal<Int>()

    @JvmField
    val derivedStateObservers =
        SnapshotThreadLocal<MutableVector<Pair<(DerivedState<*>) -> Unit, (DerivedState<*>) -> Unit>>>()
}
