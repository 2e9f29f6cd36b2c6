/*
 * Treats two values as equivalent when == holds, so writing an equal value does not count as a
 * change.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.SnapshotMutationPolicy

internal object StructuralMutationPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString() = "StructuralEqualityPolicy"
}
