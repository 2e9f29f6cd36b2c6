package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.State

/**
 * Chain of state snapshots, where a link is stale once its own or any parent's value changed by
 * identity.
 */
class StateValueLink(
    val resolveResult: State<Any?>,
    val parent: StateValueLink?
) {

    // Value of the state at the time this link was created
    val initialValue = resolveResult.value

    /**
     * Recursion walks the parent chain, so the cost grows with chain length.
     */
    fun isStale(): Boolean {
        // The state now holds a different value than the one recorded
        if (resolveResult.value !== initialValue)
            return true

        // Stale if any link further along the chain is stale
        if (parent != null && parent.isStale())
            return true

        return false
    }
}
