package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * A mutation policy to be used in mutable states to consider them equivalent only if they are
 * referentially equal using `===` operator.
 */
object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    /**
     * Equal but distinct objects still count as different, so writing a new copy is treated as a
     * change.
     */
    override fun equivalent(a: Any?, b: Any?) = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}
