/*
 * Reports no two values as equivalent, so every write to a state counts as a change.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.SnapshotMutationPolicy

internal object NeverEqualMutationPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false

    override fun toString() = "NeverEqualPolicy"
}
