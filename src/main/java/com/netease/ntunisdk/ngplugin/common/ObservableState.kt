/*
 * Merges a state-flow source and an object channel into one writable value holder, and adds a
 * check for whether two sets are equivalent.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet

interface ObservableState<T> : StateFlowSource<T>, ObjectChannel<T> {

    fun areEquivalent(left: PersistentSet<*>, right: PersistentSet<*>): Boolean

    override var value: T
}
